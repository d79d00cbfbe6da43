/*
 * Converts a PatternModeEnum to and from a CommonMessage.ParameterInt32 in a protobuf Any,
 * declared as INT32. Its text form is not JSON but the enum's integer value written as a decimal
 * string. Lookups go through PatternModeEnum.findEnum in both directions.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.PatternModeEnum
import com.google.protobuf.Any
import com.google.protobuf.InvalidProtocolBufferException

class PatternModeConvert: IIxtetoConverter<PatternModeEnum, CommonMessage.ParameterInt32>(){
    override fun getJsonStr(): String {
        return PatternModeEnum.MANUAL.value.toString()
    }

    /**
     * Text that is not a plain integer, such as "abc" or "", gives UNKNOWN instead of throwing.
     * Text such as "1" passes 1 to findEnum.
     */
    override fun fromJsonStr(str: String): PatternModeEnum? {
        try {
            return PatternModeEnum.findEnum(str.toInt())
        }catch (e:NumberFormatException){
            return PatternModeEnum.UNKNOWN
        }
    }

    override fun pack(bean: PatternModeEnum): Any? {
        return CommonMessage.ParameterInt32.newBuilder().setValue(bean.value).build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): PatternModeEnum? {
        // An InvalidProtocolBufferException from unpacking is printed and the method returns null,
        // the same result as for a null Any.
        try {
            return message?.unpackMessage(CommonMessage.ParameterInt32::class.java)?.let {
                PatternModeEnum.findEnum(it.value)
            }
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
        }
        return null
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType{
        return DroneBaseParamModel.DroneParameterType.INT32
    }
}
