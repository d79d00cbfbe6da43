/*
 * Converts a TemperatureModeEnum to and from a protobuf Any that wraps a
 * CommonMessage.ParameterInt32, with the enum's value field as the integer, and to and from JSON
 * through Gson. pack and unpack form the wire pair and getJsonStr and fromJsonStr the text pair,
 * while getParameterMessageType declares the payload as INT32.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TemperatureModeEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class IrTempModeConvert : IIxtetoConverter<TemperatureModeEnum, CommonMessage.ParameterInt32>() {
    override fun getJsonStr(): String {
        // Serializes the fixed constant TOUCH every time, so the result never depends on any state
        // or input.
        return Gson().toJson(TemperatureModeEnum.TOUCH)
    }

    override fun fromJsonStr(str: String): TemperatureModeEnum {
        return Gson().fromJson(str, TemperatureModeEnum::class.java)
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.INT32
    }

    override fun pack(bean: TemperatureModeEnum): Any? {
        return CommonMessage.ParameterInt32.newBuilder().setValue(bean.value).build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): TemperatureModeEnum? {
        return message?.unpackMessage(CommonMessage.ParameterInt32::class.java)?.let {
            TemperatureModeEnum.findEnum(it.value)
        }
    }
}
