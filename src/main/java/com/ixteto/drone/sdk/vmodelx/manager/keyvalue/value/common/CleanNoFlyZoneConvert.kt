/*
 * Converts a CleanNoFlyZoneEnum to and from a ParameterInt32 packed in a protobuf Any, and to and
 * from plain text holding its integer code. Both directions go through the enum's value field and
 * findEnum, and the parameter type reported is INT32.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common

import ixteto.protocol.CommonMessage.ParameterInt32
import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.CleanNoFlyZoneEnum
import com.google.protobuf.Any

class CleanNoFlyZoneConvert : IIxtetoConverter<CleanNoFlyZoneEnum, ParameterInt32>() {
    override fun getJsonStr(): String {
        // The template text is just the integer code of AUTHORIZED_NOFLY, not a JSON object.
        return CleanNoFlyZoneEnum.AUTHORIZED_NOFLY.value.toString()
    }

    /**
     * Text that is not an integer, such as "abc", is caught and mapped to UNKNOWN; a valid integer
     * goes to findEnum.
     */
    override fun fromJsonStr(str: String): CleanNoFlyZoneEnum {
        try {
            return CleanNoFlyZoneEnum.findEnum(str.toInt())
        } catch (e: NumberFormatException) {
        }
        return CleanNoFlyZoneEnum.UNKNOWN
    }

    override fun pack(bean: CleanNoFlyZoneEnum): Any? {
        val pi = ParameterInt32.newBuilder()?.run {
            value = bean.value
            build()
        }
        return pi?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): CleanNoFlyZoneEnum? {
        val pi = message?.unpackMessage(ParameterInt32::class.java)
        return pi?.value?.let { CleanNoFlyZoneEnum.findEnum(it) }
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.INT32
    }
}
