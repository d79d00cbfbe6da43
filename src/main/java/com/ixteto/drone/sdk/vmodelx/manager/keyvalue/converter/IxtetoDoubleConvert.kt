/*
 * Converts numbers to and from a ParameterDouble packed in a protobuf Any. When built with a
 * ValueRange, it can also check values against that range. Both Any-typed entry points first
 * convert any Number to Double, so an Int 5 is packed and checked as 5.0.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter

import ixteto.protocol.CommonMessage.ParameterDouble
import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.data.ValueRange

class IxtetoDoubleConvert(
    private val range: ValueRange<Double>? = null
) : IIxtetoConverter<Any, com.google.protobuf.Any?>() {
    override fun pack(t: Any): com.google.protobuf.Any? {
        return pack((t as Number).toDouble())
    }

    override fun validData(any: Any): IxtetoStatusCode {
        return validData((any as Number).toDouble())
    }

    override fun getJsonStr(): String? {
        return "0.0"
    }

    override fun fromJsonStr(str: String): Double? {
        // Returns null for text that cannot be parsed instead of throwing, unlike the Float
        // converters.
        return str.toDoubleOrNull()
    }

    fun pack(bean: Double): com.google.protobuf.Any? {
        return ParameterDouble.newBuilder().setValue(bean).build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: com.google.protobuf.Any?): Double? {
        return message?.unpackMessage(ParameterDouble::class.java)?.value
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.DOUBLE
    }

    fun validData(bean: Double): IxtetoStatusCode {
        // With no range every value passes. Otherwise a value outside the range, such as 12.0
        // against a 0–10 range, returns OUT_OF_RANGE with a msg naming the value and the range.
        return range?.takeIf { !it.contains(bean) }?.let {
            IxtetoStatusCode.OUT_OF_RANGE.apply {
                this.msg = "value: $bean out of range: $range"
            }
        } ?: IxtetoStatusCode.CHECK_SUCCESS
    }
}
