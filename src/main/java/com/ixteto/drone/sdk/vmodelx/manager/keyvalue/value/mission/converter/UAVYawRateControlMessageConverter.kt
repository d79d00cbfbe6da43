/*
 * Converts a yaw-rate-only command between YawRateMessageBean and the SdkUavVelCtrl protobuf
 * message, the same message type the velocity converter uses. pack fixes the frame to
 * COORDINATE_TYPE_GEO, marks velocity and gimbal rate invalid, and sends only the yaw rate, scaled
 * by 1000. unpack keeps just the sequence and the yaw rate, so the frame and flags of an incoming
 * message are dropped.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import android.os.SystemClock
import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MissionWaypoint
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.CoordinateType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.YawRateMessageBean
import com.google.protobuf.Any

internal class UAVYawRateControlMessageConverter : IIxtetoConverter<YawRateMessageBean, MissionWaypoint.SdkUavVelCtrl>() {
    override fun getJsonStr(): String {
        val bean = YawRateMessageBean()
        return getGson().toJson(bean)
    }

    override fun fromJsonStr(str: String): YawRateMessageBean? {
        return getGson().fromJson(str, YawRateMessageBean::class.java)
    }

    override fun unpack(message: Any?): YawRateMessageBean? {
        // A null message skips unpacking through the safe call, and the method then returns null
        // instead of a bean.
        val messageParameter = message?.unpackMessage(MissionWaypoint.SdkUavVelCtrl::class.java)
        return if (messageParameter == null) {
            null
        } else {
            YawRateMessageBean(
                sequence = messageParameter.seq,
                yawRate = messageParameter.yawRate / 1000f
            )
        }

    }

    override fun pack(bean: YawRateMessageBean): Any {
        val builder = MissionWaypoint.SdkUavVelCtrl
            .newBuilder()
            .setTimestamp(SystemClock.elapsedRealtime().toInt())
            .setSeq(bean.sequence)
            .setFrame(CoordinateType.COORDINATE_TYPE_GEO.value)
            .setVelValid(false)
            .setGimbalRateValid(false)
            .setYawRateValid(true)
            .apply {
                // The yaw rate is always written, because the yaw-rate valid flag is fixed to true
                // above. For example, 30.5f becomes 30500.
                yawRate = (bean.yawRate * 1000).toInt()
            }

        return AnyUtil.packMessage(builder.build())
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
