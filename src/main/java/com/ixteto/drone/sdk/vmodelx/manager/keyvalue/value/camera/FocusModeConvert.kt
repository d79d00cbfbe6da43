/*
 * Maps FocusModeEnum to and from a ParameterInt32 protobuf message inside a protobuf Any, carrying
 * the enum's int value on the wire. The JSON form is just that integer written as decimal digits,
 * and the parameter type is INT32.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.FocusModeEnum
import com.google.protobuf.Any

class FocusModeConvert : IIxtetoConverter<FocusModeEnum, CommonMessage.ParameterInt32>() {
    override fun getJsonStr(): String = FocusModeEnum.AF.value.toString()
    /**
     * Integer text goes through findEnum, while text toInt rejects, such as "af" or "99999999999"
     * (beyond Int range), falls back to UNKNOWN instead of throwing.
     */
    override fun fromJsonStr(str: String): FocusModeEnum {
        return try {
            FocusModeEnum.findEnum(str.toInt())
        } catch (e: NumberFormatException) {
            FocusModeEnum.UNKNOWN
        }

    }

    /**
     * The wire number is the enum's value field, and unpack relies on findEnum to map that number
     * back to a constant.
     */
    override fun pack(bean: FocusModeEnum): Any? {
        return CommonMessage.ParameterInt32.newBuilder().setValue(bean.value).build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): FocusModeEnum? {
        // A null message or a null unpack result gives null; no exception is caught here, so
        // anything thrown by unpackMessage reaches the caller.
        return message?.unpackMessage(CommonMessage.ParameterInt32::class.java)?.let { it ->
            return FocusModeEnum.findEnum(it.value)
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType = DroneBaseParamModel.DroneParameterType.INT32

}
