/*
 * Wraps a String in a ParameterString packed into a protobuf Any, tagged STRING, and unwraps it
 * again; JSON text is taken as the value itself.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.google.protobuf.Any

class IxtetoStringConvert : IIxtetoConverter<String, CommonMessage.ParameterString>() {
    override fun pack(bean: String): Any? {
        // The apply block sets the builder's value through Kotlin's property syntax for setValue.
        val parameter = CommonMessage.ParameterString.newBuilder().apply {
            value = bean
        }.build()
        return parameter?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): String? {
        val parameter = message?.unpackMessage(CommonMessage.ParameterString::class.java)
        return parameter?.value
    }

    override fun fromJsonStr(str: String): String? {
        return str
    }

    override fun getJsonStr(): String? {
        // A sample value; fromJsonStr returns it unchanged.
        return "String"
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.STRING
    }

}
