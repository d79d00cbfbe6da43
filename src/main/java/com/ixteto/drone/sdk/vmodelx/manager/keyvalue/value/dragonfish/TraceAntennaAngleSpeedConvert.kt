/*
 * Converts roll, pitch and yaw speed values in both directions between TraceAntennaAngleSpeedBean
 * and the TraceAntennaAngleSpeed protobuf message, wrapped in a protobuf Any tagged ANY_DATA. pack
 * and unpack copy the same three fields, so a bean that is packed and then unpacked comes back
 * with equal speeds. Gson gives the bean's JSON form.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.RemoteControlMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.TraceAntennaAngleSpeedBean
import com.google.gson.Gson
import com.google.protobuf.Any

class TraceAntennaAngleSpeedConvert() :
    IIxtetoConverter<TraceAntennaAngleSpeedBean, RemoteControlMessage.TraceAntennaAngleSpeed>() {

    override fun getJsonStr(): String {
        return Gson().toJson(TraceAntennaAngleSpeedBean())
    }

    override fun fromJsonStr(str: String): TraceAntennaAngleSpeedBean {
        return Gson().fromJson(str, TraceAntennaAngleSpeedBean::class.java)
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    /**
     * The three speeds go straight into the builder with no scaling or range check.
     */
    override fun pack(bean: TraceAntennaAngleSpeedBean): Any? {
        val traceAntennaAngleSpeed =
            RemoteControlMessage.TraceAntennaAngleSpeed.newBuilder()
                .setRollSpeed(bean.rollSpeed)
                .setPitchSpeed(bean.pitchSpeed)
                .setYawSpeed(bean.yawSpeed)
                .build()
        return traceAntennaAngleSpeed?.let {
            AnyUtil.packMessage(it)
        }
    }

    override fun unpack(message: Any?): TraceAntennaAngleSpeedBean? {
        // A null Any short-circuits to a null result, and a null from unpackMessage also gives
        // null.
        val radarRemoteControlNtfy = message?.unpackMessage(
            RemoteControlMessage.TraceAntennaAngleSpeed::class.java
        )
        return radarRemoteControlNtfy?.let { bean ->
            TraceAntennaAngleSpeedBean().apply {
                rollSpeed = bean.rollSpeed
                pitchSpeed = bean.pitchSpeed
                yawSpeed = bean.yawSpeed
            }
        }
    }
}
