/*
 * Converts UAV velocity-control commands between UAVVelocityControlMessageBean and the
 * SdkUavVelCtrl protobuf message. pack stamps the message with elapsed time and writes the
 * sequence, frame and three optional groups (linear velocity, yaw rate and gimbal rate), each with
 * its own validity flag, multiplying floats by 1000 into integers. unpack copies the flags back
 * and divides each scaled value by 1000f. JSON goes through getGson().
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import android.os.SystemClock
import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MissionWaypoint
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.CoordinateType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.UAVVelocityControlMessageBean
import com.google.protobuf.Any

/**
 * Velocity control message; velocities and rates travel as integers scaled by 1000.
 */
internal class VelocityControlMessageConverter : IIxtetoConverter<UAVVelocityControlMessageBean, MissionWaypoint.SdkUavVelCtrl>() {
    override fun getJsonStr(): String {
        val bean = UAVVelocityControlMessageBean()
        return getGson().toJson(bean)
    }

    override fun fromJsonStr(str: String): UAVVelocityControlMessageBean? {
        return getGson().fromJson(str, UAVVelocityControlMessageBean::class.java)
    }

    override fun unpack(message: Any?): UAVVelocityControlMessageBean? {
        // A null message skips unpacking through the safe call, and the method then returns null
        // instead of a bean.
        val messageParameter = message?.unpackMessage(MissionWaypoint.SdkUavVelCtrl::class.java)
        return if (messageParameter == null) {
            null
        } else {
            // Lists map element by element, so a velocity list of 1500, -200 and 0 becomes 1.5f,
            // -0.2f and 0f.
            UAVVelocityControlMessageBean(
                sequence = messageParameter.seq,
                coordinateType = CoordinateType.findEnum(messageParameter.frame),
                velocityValid = messageParameter.velValid,
                velocity = messageParameter.velList.map { v -> v / 1000f },
                yawRateValid = messageParameter.yawRateValid,
                yawRate = messageParameter.yawRate / 1000f,
                gimbalRateValid = messageParameter.gimbalRateValid,
                gimbalRate = messageParameter.gimbalRateList.map { v -> v / 1000f }
            )
        }
    }

    override fun pack(bean: UAVVelocityControlMessageBean): Any {
        // Each setter returns the builder, so the apply blocks run in order on the builder as it
        // is being filled.
        val builder = MissionWaypoint.SdkUavVelCtrl
            .newBuilder()
            .setTimestamp(SystemClock.elapsedRealtime().toInt())
            .setSeq(bean.sequence)
            .setFrame(bean.coordinateType.value)
            .setVelValid(bean.velocityValid && bean.velocity.isNotEmpty())
            .apply {
                // 速度控制有效
                if (bean.velocityValid) {
                    // This branch checks the bean's velocityValid rather than the builder's
                    // velValid. With an empty list nothing is added either way, while velValid on
                    // the wire reads false. Truncation toward zero turns -0.0015f into -1.
                    addAllVel(bean.velocity.map { v -> (v * 1000).toInt() })
                }
            }
            .setYawRateValid(bean.yawRateValid)
            .apply {
                // The yaw rate has no list, so only the bean flag controls it. For example, 0.25f
                // becomes 250.
                if (bean.yawRateValid) {
                    yawRate = (bean.yawRate * 1000).toInt()
                }
            }
            .setGimbalRateValid(bean.gimbalRateValid && bean.gimbalRate.isNotEmpty())
            .apply {
                // The builder's gimbalRateValid is already false for an empty list, so an empty
                // list adds nothing.
                if (gimbalRateValid) {
                    addAllGimbalRate(bean.gimbalRate.map { p -> (p * 1000).toInt() })
                }
            }

        return AnyUtil.packMessage(builder.build())
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
