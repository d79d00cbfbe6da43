/*
 * Packs a Long into a ParameterInt64 inside a protobuf Any and reads it back, tagged INT64 for the
 * parameter type. Text input goes through toLongOrNull, and validData returns OUT_OF_RANGE or
 * CHECK_SUCCESS depending on the optional range.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.google.protobuf.Any
import kotlin.ranges.LongRange

/**
 * Same range rule as IxtetoIntConvert: any empty range, the default included, disables the check in
 * validData.
 */
class IxtetoLongConvert(private val range: LongRange = LongRange.EMPTY) :
    IIxtetoConverter<Long, CommonMessage.ParameterInt64>() {
    override fun fromJsonStr(str: String): Long? {
        // Returns null for text that is not a whole number or lies outside the Long range, e.g.
        // "2.0" or "9223372036854775808".
        return str.toLongOrNull()
    }

    override fun getJsonStr(): String? {
        return "1"
    }

    override fun pack(bean: Long): Any? {
        return CommonMessage.ParameterInt64.newBuilder().setValue(bean).build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): Long? {
        val parameter = message?.unpackMessage(CommonMessage.ParameterInt64::class.java)
        return parameter?.value
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.INT64
    }

    override fun validData(bean: Long): IxtetoStatusCode {
        // With range 1L..10L and bean 0 the message reads "value: 0 out of range: 1..10"; bean 10
        // passes because the range end is inclusive.
        if (range != LongRange.EMPTY && (bean !in range)) {
            val sb = IxtetoStatusCode.OUT_OF_RANGE.apply {
                msg = "value: $bean out of range: $range"
            }
            return sb
        }
        return IxtetoStatusCode.CHECK_SUCCESS
    }


}
