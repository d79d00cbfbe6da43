/*
 * Maps ThermalImageModeEnum to and from a ParameterInt32 protobuf message packed in a protobuf
 * Any, carrying the enum's int value on the wire. The JSON form is Gson's encoding of the
 * constant, and the parameter type is INT32.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ThermalImageModeEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class IrImageModeConvert : IIxtetoConverter<ThermalImageModeEnum, CommonMessage.ParameterInt32>() {
    /**
     * The sample is Gson's form of the AUTO2 constant, not the int value that pack sends.
     */
    override fun getJsonStr(): String = Gson().toJson(ThermalImageModeEnum.AUTO2)

    /**
     * Expects the same Gson enum form that getJsonStr produces, unlike the digit strings read by
     * FocusModeConvert.
     */
    override fun fromJsonStr(str: String): ThermalImageModeEnum = Gson().fromJson(str, ThermalImageModeEnum::class.java)

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType = DroneBaseParamModel.DroneParameterType.INT32

    override fun pack(bean: ThermalImageModeEnum): Any? {
        // The enum's value field becomes the single int32 carried in the message.
        return CommonMessage.ParameterInt32.newBuilder().setValue(bean.value).build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): ThermalImageModeEnum? {
        // Gives null for a null message or a null unpack result; otherwise findEnum picks the
        // constant for the received int.
        return message?.unpackMessage(CommonMessage.ParameterInt32::class.java)?.let { it ->
            return ThermalImageModeEnum.findEnum(it.value)
        }
    }
}
