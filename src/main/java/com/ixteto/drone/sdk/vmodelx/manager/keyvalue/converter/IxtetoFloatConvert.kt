/*
 * Converts numbers to and from a ParameterFloat packed in a protobuf Any, with an optional
 * ValueRange check. Any Number is narrowed to Float before packing or checking, so a Double 0.1
 * becomes the nearest Float.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter

import ixteto.protocol.CommonMessage.ParameterFloat
import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.data.ValueRange

class IxtetoFloatConvert(private val range: ValueRange<Float>? = null) : IIxtetoConverter<Any, com.google.protobuf.Any?>() {
    override fun pack(t: Any): com.google.protobuf.Any? {
        return pack((t as Number).toFloat())
    }

    override fun validData(any: Any): IxtetoStatusCode {
        return validData((any as Number).toFloat())
    }

    override fun getJsonStr(): String {
        return "1.0"
    }

    override fun fromJsonStr(str: String): Float {
        // Throws NumberFormatException on non-numeric text; unlike the Double converter, it never
        // returns null.
        return str.toFloat()
    }

    fun pack(bean: Float): com.google.protobuf.Any? {
        return ParameterFloat.newBuilder().setValue(bean).build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: com.google.protobuf.Any?): Float? {
        return message?.unpackMessage(ParameterFloat::class.java)?.value
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.FLOAT
    }

    fun validData(bean: Float): IxtetoStatusCode {
        // A null range accepts every value. With a 0–100 range, 150 returns OUT_OF_RANGE whose msg
        // names 150.0 and the range, while 50 returns CHECK_SUCCESS.
        return range?.takeIf { !it.contains(bean) }?.let {
            IxtetoStatusCode.OUT_OF_RANGE.apply {
                this.msg = "value: $bean out of range: $range"
            }
        } ?: IxtetoStatusCode.CHECK_SUCCESS
    }
}
