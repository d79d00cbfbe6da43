/*
 * Converts gimbal angular speeds between GimbalAngleSpeedBean and the GimbalAngleSpeed message
 * packed into Any. Gson handles the JSON form, and pack and unpack copy the pitch, roll and yaw
 * speeds field by field. The parameter is declared as ANY_DATA.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal

import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import ixteto.protocol.GimbalMessage.GimbalAngleSpeed
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.bean.GimbalAngleSpeedBean
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 * @Description 获取云台角速
 */
class GimbalAngleSpeedBeanConvert : IIxtetoConverter<GimbalAngleSpeedBean,
        GimbalAngleSpeed>() {


    override fun getJsonStr(): String {
        // The default JSON is a bean with all three speeds set to 0f.
        return Gson().toJson(GimbalAngleSpeedBean(0f, 0f, 0f))
    }

    override fun fromJsonStr(str: String): GimbalAngleSpeedBean? {
        // Gson gives null for empty input and throws on malformed JSON; this method does not catch
        // it.
        return Gson().fromJson(str, GimbalAngleSpeedBean::class.java)
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }

    override fun pack(bean: GimbalAngleSpeedBean): Any? {
        // The setter order has no effect; each speed goes to the message field of the same name.
        val builder = GimbalAngleSpeed.newBuilder()
        builder.setPitchSpeed(bean.pitchSpeed)
        builder.setRollSpeed(bean.rollSpeed)
        builder.setYawSpeed(bean.yawSpeed)
        return AnyUtil.packMessage(builder.build())
    }

    override fun unpack(message: Any?): GimbalAngleSpeedBean? {
        return message?.unpackMessage(GimbalAngleSpeed::class.java)?.let {
            // The bean is built with its no-arg constructor and then filled, so any field not
            // copied here keeps the bean's own default.
            GimbalAngleSpeedBean().also { bean ->
                bean.pitchSpeed = it.pitchSpeed
                bean.rollSpeed = it.rollSpeed
                bean.yawSpeed = it.yawSpeed
            }
        }
    }

}
