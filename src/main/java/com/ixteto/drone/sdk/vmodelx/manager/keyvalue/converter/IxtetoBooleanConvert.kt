/*
 * Maps Boolean values to a ParameterBool packed in a protobuf Any and back, and reports the BOOL
 * parameter type. The Any-typed pack casts its argument to Boolean, so any other type throws
 * ClassCastException.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter

import ixteto.protocol.CommonMessage.ParameterBool
import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage

class IxtetoBooleanConvert : IIxtetoConverter<Any, com.google.protobuf.Any?>() {
    override fun pack(t: Any): com.google.protobuf.Any? {
        return pack(t as Boolean)
    }

    override fun getJsonStr(): String? {
        return CONSTANT_TRUE
    }

    override fun fromJsonStr(str: String): Boolean? {
        // Case-insensitive, so "TRUE" gives true. Any other text, such as "yes" or "1", gives
        // false and never null.
        return str.lowercase() == CONSTANT_TRUE
    }

    fun pack(bean: Boolean): com.google.protobuf.Any? {
        return ParameterBool.newBuilder().setValue(bean).build()?.let { AnyUtil.packMessage(it) }
    }


    override fun unpack(message: com.google.protobuf.Any?): Boolean? {
        return message?.unpackMessage(ParameterBool::class.java)?.value
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.BOOL
    }

    companion object {
        const val CONSTANT_TRUE = "true"
    }
}
