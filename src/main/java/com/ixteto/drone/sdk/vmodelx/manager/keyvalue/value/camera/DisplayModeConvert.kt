/*
 * Converts the camera display mode between DisplayModeEnum, plain integer text and a
 * ParameterInt32 message declared as INT32. Text round-trips through the enum's integer value
 * rather than through Gson. Among these converters, only this unpack catches an
 * InvalidProtocolBufferException.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CommonMessage.ParameterInt32
import ixteto.protocol.DroneBaseParamModel.DroneParameterType

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.DisplayModeEnum
import com.google.protobuf.Any
import com.google.protobuf.InvalidProtocolBufferException

class DisplayModeConvert : IIxtetoConverter<DisplayModeEnum, ParameterInt32>() {
    override fun getJsonStr(): String {
        // Returns the bare integer of OVERLAP as text, matching what fromJsonStr parses.
        return DisplayModeEnum.OVERLAP.value.toString()
    }

    override fun fromJsonStr(str: String): DisplayModeEnum {
        // Non-numeric text throws NumberFormatException and maps to UNKNOWN instead of
        // propagating.
        return try {
            DisplayModeEnum.findEnum(str.toInt())
        } catch (e: NumberFormatException) {
            DisplayModeEnum.UNKNOWN
        }
    }

    override fun pack(bean: DisplayModeEnum): Any? {
        return AnyUtil.packMessage(ParameterInt32.newBuilder().setValue(bean.value).build())
    }

    override fun unpack(message: Any?): DisplayModeEnum? {
        // If unpacking throws InvalidProtocolBufferException, the stack trace is printed and
        // control falls through to return null. Callers therefore get the same null for a
        // malformed message as for a null one.
        try {
            return message?.unpackMessage(ParameterInt32::class.java)?.value?.run {
                DisplayModeEnum.findEnum(this)
            }
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
        }
        return null
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.INT32
    }

}
