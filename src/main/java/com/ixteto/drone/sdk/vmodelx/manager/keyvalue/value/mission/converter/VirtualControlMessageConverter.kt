/*
 * Converts virtual remote-control stick input between VirtualControlMessageBean and the
 * SdkUavVirtualRcCtrl protobuf message. The channels are copied one to one with no scaling:
 * turnYaw maps to yaw, raiseOrFall to thrust, forwardOrBackward to pitch, leftOrRight to roll, and
 * gimbalPitch to gimbalPitch. pack also stamps the elapsed time and the sequence. No frame or
 * validity flags are involved.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import android.os.SystemClock
import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MissionWaypoint
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.VirtualControlMessageBean
import com.google.protobuf.Any

internal class VirtualControlMessageConverter : IIxtetoConverter<VirtualControlMessageBean, MissionWaypoint.SdkUavVirtualRcCtrl>() {
    override fun getJsonStr(): String {
        val bean = VirtualControlMessageBean()
        return getGson().toJson(bean)
    }

    override fun fromJsonStr(str: String): VirtualControlMessageBean? {
        return getGson().fromJson(str, VirtualControlMessageBean::class.java)
    }

    override fun unpack(message: Any?): VirtualControlMessageBean? {
        // A null message skips unpacking through the safe call, and the method then returns null
        // instead of a bean.
        val messageParameter = message?.unpackMessage(MissionWaypoint.SdkUavVirtualRcCtrl::class.java)
        return if (messageParameter == null) {
            null
        } else {
            // Unlike the position and velocity converters, the values here are not divided by
            // 1000, so a wire yaw of 300 stays 300.
            VirtualControlMessageBean(
                sequence = messageParameter.seq,
                turnYaw = messageParameter.yaw,
                raiseOrFall = messageParameter.thrust,
                forwardOrBackward = messageParameter.pitch,
                leftOrRight = messageParameter.roll,
                gimbalPitch = messageParameter.gimbalPitch,
            )
        }

    }

    /**
     * Any message field not set below, beyond the timestamp and sequence, keeps its protobuf
     * default.
     */
    override fun pack(bean: VirtualControlMessageBean): Any {
        val builder = MissionWaypoint.SdkUavVirtualRcCtrl
            .newBuilder()
            .setTimestamp(SystemClock.elapsedRealtime().toInt())
            .setSeq(bean.sequence)
            .apply {
                // Each bean channel is written to its wire field unchanged, mirroring the mapping
                // in unpack.
                yaw = bean.turnYaw
                thrust = bean.raiseOrFall
                pitch = bean.forwardOrBackward
                roll = bean.leftOrRight
                gimbalPitch = bean.gimbalPitch
            }

        return AnyUtil.packMessage(builder.build())
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
