/*
 * Converts gimbal roll, pitch and yaw limits between GimbalAngleConstraintBean and
 * GimbalAngleConstraintMsg packed into Any. The JSON pair uses Gson on the bean, and pack and
 * unpack copy the six min and max fields one by one, so they round-trip unchanged. The parameter
 * is declared as ANY_DATA because it is a full message rather than a single scalar.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal

import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import ixteto.protocol.GimbalMessage.GimbalAngleConstraintMsg
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.bean.GimbalAngleConstraintBean
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 * @Description 云台角度约束
 */
class GimbalAngleConstraintConvert : IIxtetoConverter<GimbalAngleConstraintBean,
        GimbalAngleConstraintMsg>() {


    override fun getJsonStr(): String {
        // The default JSON is a bean with all six limits set to 0, passed in constructor order:
        // rollMin, rollMax, pitchMin, pitchMax, yawMin, yawMax.
        return Gson().toJson(GimbalAngleConstraintBean(0, 0, 0, 0, 0, 0))
    }

    override fun fromJsonStr(str: String): GimbalAngleConstraintBean? {
        // Gson returns null for empty input and throws on malformed JSON; this method does not
        // catch that exception.
        return Gson().fromJson(str, GimbalAngleConstraintBean::class.java)
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }

    override fun pack(bean: GimbalAngleConstraintBean): Any? {
        // A new field must be set here and also read back in unpack, or it will not survive a
        // round trip.
        val builder = GimbalAngleConstraintMsg.newBuilder()
        builder.setRollMin(bean.rollMin)
        builder.setRollMax(bean.rollMax)
        builder.setPitchMin(bean.pitchMin)
        builder.setPitchMax(bean.pitchMax)
        builder.setYawMin(bean.yawMin)
        builder.setYawMax(bean.yawMax)
        return AnyUtil.packMessage(builder.build())
    }

    override fun unpack(message: Any?): GimbalAngleConstraintBean? {
        // The constructor arguments must keep the same order as the bean's parameters, since all
        // six are positional values of the same type.
        return message?.unpackMessage(GimbalAngleConstraintMsg::class.java)?.let {
            GimbalAngleConstraintBean(
                it.rollMin, it.rollMax, it.pitchMin, it.pitchMax,
                it.yawMin, it.yawMax
            )
        }
    }

}
