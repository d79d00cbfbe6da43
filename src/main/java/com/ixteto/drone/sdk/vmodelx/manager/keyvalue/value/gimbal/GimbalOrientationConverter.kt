/*
 * Converts a gimbal orientation enum to and from a protobuf ParameterFloat wrapped in a protobuf
 * Any, and to and from JSON through Gson. pack sends the enum's float value, unpack reads the
 * float back and maps it with findEnum, and the parameter is reported as FLOAT.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.enums.GimbalOrientationEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class GimbalOrientationConverter : IIxtetoConverter<GimbalOrientationEnum,CommonMessage.ParameterFloat>() {
    override fun fromJsonStr(str: String): GimbalOrientationEnum {
        return Gson().fromJson(str,GimbalOrientationEnum::class.java)
    }

    override fun getJsonStr(): String {
        // The JSON template is always the DOWN constant, whatever the current state.
        return Gson().toJson(    GimbalOrientationEnum.DOWN)
    }

    override fun pack(bean: GimbalOrientationEnum): Any? {
        return CommonMessage.ParameterFloat.newBuilder().setValue(bean.value).build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): GimbalOrientationEnum? {
        message?.unpackMessage(CommonMessage.ParameterFloat::class.java)?.let {
            // The enum is matched by its float value, so pack and unpack round-trip only when
            // findEnum recognises that exact number.
            return GimbalOrientationEnum.Companion.findEnum(it.value)
        }
        // Reached when message is null or unpackMessage yields no ParameterFloat.
        return null
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.FLOAT
    }
}
