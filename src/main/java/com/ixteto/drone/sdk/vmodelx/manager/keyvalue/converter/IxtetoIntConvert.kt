/*
 * Maps a Kotlin Int to and from a ParameterInt32 protobuf packed in an Any, tagged INT32, and
 * reads the value from text through fromJsonStr, with getJsonStr giving a sample. validData checks
 * a value against the constructor range and skips the check when that range is empty.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.google.protobuf.Any
import kotlin.ranges.IntRange

class IxtetoIntConvert(private val range: IntRange = IntRange.EMPTY) : IIxtetoConverter<Int, CommonMessage.ParameterInt32>() {
    override fun fromJsonStr(str: String): Int?{
        // Text that is not a whole number or does not fit in an Int, such as "1.5" or
        // "3000000000", yields null instead of throwing.
        return str.toIntOrNull()
    }

    override fun getJsonStr(): String? = "1"

    override fun pack(bean: Int): Any? {
        return CommonMessage.ParameterInt32.newBuilder().setValue(bean).build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): Int? {
        val pi = message?.unpackMessage(CommonMessage.ParameterInt32::class.java)
        return pi?.value
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.INT32
    }

    override fun validData(bean: Int): IxtetoStatusCode {
        // With range 0..100 and bean 150 this returns OUT_OF_RANGE whose msg reads "value: 150 out
        // of range: 0..100".
        if(range != IntRange.EMPTY && (bean !in range)){
            val sb = IxtetoStatusCode.OUT_OF_RANGE.apply {
                msg = "value: $bean out of range: $range"
            }
            return sb
        }
        return IxtetoStatusCode.CHECK_SUCCESS
    }

}
