/*
 * Converts the thermal gain setting between ThermalGainEnum, a decimal string of its value, and a
 * ParameterInt32 wrapped in a protobuf Any. Every direction goes through the enum's integer value.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ThermalGainEnum
import com.google.protobuf.Any

class ThermalGainConvert : IIxtetoConverter<ThermalGainEnum, CommonMessage.ParameterInt32>() {

    override fun getJsonStr() = ThermalGainEnum.LOW.value.toString()


    /**
     * Parses the string as an integer and looks it up with findEnum. An input such as "abc" or an
     * empty string gives UNKNOWN instead of throwing, but only NumberFormatException is caught.
     */
    override fun fromJsonStr(str: String) =
        try {
            ThermalGainEnum.findEnum(str.toInt())
        } catch (e: NumberFormatException) {
            ThermalGainEnum.UNKNOWN
        }

    override fun pack(bean: ThermalGainEnum): Any? {
        return CommonMessage.ParameterInt32.newBuilder().setValue(bean.value).build()
            ?.let { AnyUtil.packMessage(it) }
    }

    /**
     * If the message is null, or unpackMessage yields null, the result is null rather than
     * UNKNOWN.
     */
    override fun unpack(message: Any?): ThermalGainEnum? {
        return message?.unpackMessage(CommonMessage.ParameterInt32::class.java)
            ?.let { ThermalGainEnum.findEnum(it.value) }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return  DroneBaseParamModel.DroneParameterType.INT32
    }
}
