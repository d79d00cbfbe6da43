/*
 * Converts between UavActuatorTypeEnum and a protobuf Any that wraps a
 * CommonMessage.ParameterInt32, and between the enum and JSON through Gson. pack stores the enum's
 * value field as the int32. unpack turns that int back into a constant with findEnum. The
 * parameter type is reported as INT32 to match, and the JSON sample is built from the fixed
 * BEHIND_ESC constant.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums.UavActuatorTypeEnum
import com.google.gson.Gson

class DFUavActuatorTypeEnumConvert : IIxtetoConverter<UavActuatorTypeEnum, CommonMessage.ParameterInt32>() {
    override fun getJsonStr(): String {
        val bean = UavActuatorTypeEnum.BEHIND_ESC
        return Gson().toJson(bean)
    }

    override fun fromJsonStr(str: String): UavActuatorTypeEnum {
        return Gson().fromJson(str, UavActuatorTypeEnum::class.java)
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.INT32
    }

    override fun pack(bean: UavActuatorTypeEnum): com.google.protobuf.Any? {
        var parameter = CommonMessage.ParameterInt32.newBuilder().setValue(bean.value)?.build();
        return parameter?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: com.google.protobuf.Any?): UavActuatorTypeEnum? {
        // Returns null when message is null or unpackMessage gives no ParameterInt32, so findEnum
        // only ever sees a decoded int.
        var parameter = message?.unpackMessage(CommonMessage.ParameterInt32::class.java)
        return parameter?.let { UavActuatorTypeEnum.findEnum(it.value) }
    }

}
