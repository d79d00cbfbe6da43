/*
 * Maps enum constants that implement BaseEnum to their integer value in a ParameterInt32 packed in
 * a protobuf Any. It finds the constant again by that value on unpack or from JSON text.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter

import ixteto.protocol.CommonMessage.ParameterInt32
import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.enums.BaseEnum
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage

class IxtetoEnumConvert<T : Enum<T>>(private val clazz: Class<T>) : IIxtetoConverter<T, ParameterInt32>()
        where T : BaseEnum {
    override fun fromJsonStr(str: String): T? {
        // Non-numeric text, or a number that no constant has, gives null. If two constants share a
        // value, the first one declared wins.
        return str.toIntOrNull()?.let { intValue ->
            clazz.enumConstants?.firstOrNull { it.value == intValue }
        }
    }

    override fun getJsonStr(): String {
        // Uses the value of the first declared constant as the sample, or an empty string if the
        // enum has no constants.
        return clazz.enumConstants?.firstOrNull()?.value?.toString() ?: ""
    }

    override fun unpack(message: com.google.protobuf.Any?): T? {
        val parameter = message?.unpackMessage(ParameterInt32::class.java)
        parameter?.let {
            val type = it.value
            // Linear scan over the constants; an int that matches none of them gives null rather
            // than an exception.
            return clazz.enumConstants?.firstOrNull { constant ->
                constant.value == type
            }
        }
        return null
    }


    override fun pack(bean: T): com.google.protobuf.Any? {
        val builder =
            ParameterInt32.newBuilder().setValue(bean.value)
                .build()
        return builder?.let { AnyUtil.packMessage(it) }
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.INT32
    }
}
