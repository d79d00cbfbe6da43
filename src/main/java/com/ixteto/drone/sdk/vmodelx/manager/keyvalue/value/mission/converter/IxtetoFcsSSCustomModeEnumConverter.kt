/*
 * Maps FcsCustomModeEnum to and from a ParameterInt32 that holds the enum's value, declared as an
 * INT32 parameter, and uses the bare decimal number as its text form. In both directions,
 * FcsCustomModeEnum.findEnum does the lookup from integer to enum.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.FcsCustomModeEnum
import com.google.protobuf.Any

class IxtetoFcsSSCustomModeEnumConverter :
    IIxtetoConverter<FcsCustomModeEnum, CommonMessage.ParameterInt32>() {

    override fun fromJsonStr(str: String): FcsCustomModeEnum? {
        // Text that does not parse as an Int, such as "x", falls back to NORMAL instead of
        // returning null.
        return try {
            FcsCustomModeEnum.findEnum(str.toInt())
        } catch (e: NumberFormatException) {
            FcsCustomModeEnum.NORMAL
        }
    }

    override fun pack(bean: FcsCustomModeEnum): Any? {
        val value = CommonMessage.ParameterInt32.newBuilder().setValue(bean.value).build()
        value?.let { return AnyUtil.packMessage(it) }
        return null
    }

    override fun unpack(message: Any?): FcsCustomModeEnum? {
        val value =
            message?.unpackMessage(CommonMessage.ParameterInt32::class.java)
        // A null message or a failed unpack yields null, and otherwise findEnum resolves the
        // number.
        return value?.value?.let { FcsCustomModeEnum.findEnum(it) }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.INT32
    }
}
