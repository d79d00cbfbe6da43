/*
 * Converts UAV position-control commands between UAVPositionControlMessageBean and the
 * SdkUavPosCtrl protobuf message. pack stamps the message with the device's elapsed time and
 * multiplies each float by 1000 into an integer. It fills the position, yaw and gimbal groups only
 * when their validity flags are set. unpack divides by 1000f on the way back. JSON goes through
 * the shared getGson() instance.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import android.os.SystemClock
import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MissionWaypoint
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.CoordinateType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.UAVPositionControlMessageBean
import com.google.protobuf.Any

/**
 * Position control message; positions, speeds, angles and rates travel as integers scaled by 1000.
 */
internal class UAVPositionControlMessageConverter : IIxtetoConverter<UAVPositionControlMessageBean, MissionWaypoint.SdkUavPosCtrl>() {
    override fun getJsonStr(): String {
        val bean = UAVPositionControlMessageBean()
        return getGson().toJson(bean)
    }

    override fun fromJsonStr(str: String): UAVPositionControlMessageBean? {
        return getGson().fromJson(str, UAVPositionControlMessageBean::class.java)
    }

    override fun unpack(message: Any?): UAVPositionControlMessageBean? {
        // A null message skips unpacking through the safe call, and the method then returns null
        // instead of a bean.
        val messageParameter = message?.unpackMessage(MissionWaypoint.SdkUavPosCtrl::class.java)
        return if (messageParameter == null) {
            null
        } else {
            // Every scaled field is divided by 1000f, so a wire value of 12345 becomes 12.345f.
            // The validity flags are copied as they are.
            UAVPositionControlMessageBean(
                sequence = messageParameter.seq,
                coordinateType = CoordinateType.findEnum(messageParameter.frame),
                posValid = messageParameter.posValid,
                positons = messageParameter.posList.map { p -> p / 1000f },
                maxSpeed = messageParameter.maxVel / 1000f ,
                yawValid = messageParameter.yawValid,
                yaw = messageParameter.yaw / 1000f,
                maxYawRate = messageParameter.maxYawRate / 1000f ,
                gimbalValid = messageParameter.gimbalValid,
                gimbalPos = messageParameter.gimbalPosList.map { p -> p / 1000f },
                maxGimbalRate = messageParameter.maxGimbalRate / 1000f
            )
        }
    }

    override fun pack(bean: UAVPositionControlMessageBean): Any {
        // Each setX call returns the builder, and each apply block reads the flag set just before
        // it, so a flag setter must stay ahead of its apply block.
        val builder = MissionWaypoint.SdkUavPosCtrl
            .newBuilder()
            .setTimestamp(SystemClock.elapsedRealtime().toInt())
            .setSeq(bean.sequence)
            .setFrame(bean.coordinateType.value)
            .setPosValid(bean.posValid && bean.positons.isNotEmpty())
            .apply {
                // 位置控制有效
                if (posValid) {
                    // posValid is the builder's flag, which is false when the bean's position list
                    // is empty. In that case no positions are added and maxVel stays unset. toInt
                    // truncates toward zero, so 1.2345f becomes 1234.
                    addAllPos(bean.positons.map { p-> (p * 1000).toInt() })
                    maxVel = (bean.maxSpeed * 1000).toInt()
                }
            }
            .setYawValid(bean.yawValid)
            .apply {
                // Unlike position and gimbal, yaw has no emptiness check, so the bean's yawValid
                // is passed through unchanged.
                if (yawValid) {
                    yaw = (bean.yaw * 1000).toInt()
                    maxYawRate = (bean.maxYawRate * 1000).toInt()
                }
            }
            .setGimbalValid(bean.gimbalValid && bean.gimbalPos.isNotEmpty())
            .apply {
                // Gimbal positions and the maximum gimbal rate are written only when gimbalValid
                // is set and the bean's gimbal list is not empty.
                if (gimbalValid) {
                    addAllGimbalPos(bean.gimbalPos.map { p -> (p * 1000).toInt() })
                    maxGimbalRate = (bean.maxGimbalRate * 1000).toInt()
                }
            }

        return AnyUtil.packMessage(builder.build())
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
