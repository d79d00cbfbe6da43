/*
 * Sends an angle in degrees as a negated radian value in a ParameterFloat, turns it back into
 * degrees on unpack, and reports the FLOAT parameter type.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter

import ixteto.protocol.CommonMessage.ParameterFloat
import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage

class IxtetoDegreeToFloatConvert : IIxtetoConverter<Any, com.google.protobuf.Any?>() {
    override fun pack(t: Any): com.google.protobuf.Any? {
        // Accepts any Number and narrows it to Float before the degree conversion.
        return pack((t as Number).toFloat())
    }

    override fun getJsonStr(): String {
        return "1.0"
    }

    override fun fromJsonStr(str: String): Float {
        // Throws NumberFormatException on non-numeric text.
        return str.toFloat()
    }

    // Degrees are sent as negated radians
    fun pack(bean: Float): com.google.protobuf.Any? {
        // bean / 90 * (π/2) equals bean * π/180, so 90 becomes -1.5708 and -45 becomes 0.7854. The
        // math runs in Double and is narrowed to Float at the end.
        val parameter = ParameterFloat.newBuilder().setValue(-(bean / 90 * (Math.PI / 2)).toFloat()).build()
        return parameter?.let { AnyUtil.packMessage(it) }
    }

    // Negated radians back to degrees
    override fun unpack(message: com.google.protobuf.Any?): Float? {
        val parameter = message?.unpackMessage(ParameterFloat::class.java)
        parameter?.let {
            // Example: -1.5708 (-π/2) reads back as 90, the reverse of pack.
            return (-it.value / Math.PI * 180).toFloat()
        }
        // Reached only when the message is null or unpackMessage gives null.
        return null
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.FLOAT
    }
}
