/*
 * Maps ISOModeEnum to and from a ParameterInt32 protobuf message inside a protobuf Any, keyed on
 * the enum's int value. The JSON form is that value as plain decimal text, and the parameter type
 * is INT32.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ISOModeEnum
import com.google.protobuf.Any
import com.google.protobuf.InvalidProtocolBufferException

class ISOModeConvert : IIxtetoConverter<ISOModeEnum, CommonMessage.ParameterInt32>() {

    /**
     * Produces digits only, the same shape that fromJsonStr parses with toInt.
     */
    override fun getJsonStr(): String {
        return ISOModeEnum.MANUAL.value.toString()
    }

    override fun fromJsonStr(str: String): ISOModeEnum {
        return try {
            ISOModeEnum.findEnum(str.toInt())
        } catch (e: NumberFormatException) {
            // Non-numeric or out-of-range text maps to AUTO here, not to an unknown constant.
            ISOModeEnum.AUTO
        }

    }

    override fun pack(bean: ISOModeEnum): Any? {
        return CommonMessage.ParameterInt32.newBuilder().setValue(bean.value).build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): ISOModeEnum? {
        // An InvalidProtocolBufferException from unpacking is printed and swallowed, so a
        // malformed payload returns null just as a null message does.
        try {
            message?.unpackMessage(CommonMessage.ParameterInt32::class.java)?.let { it ->
                return ISOModeEnum.findEnum(it.value)
            }
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
        }
        // Reached when message is null, when unpackMessage gives null, or after a caught parse
        // failure.
        return null
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType = DroneBaseParamModel.DroneParameterType.INT32
}
