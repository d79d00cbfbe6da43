/*
 * Maps ActuatorTypeEnum to and from a plain int32 parameter message wrapped in a protobuf Any. The
 * enum travels as its value number, and findEnum maps a received number back to an enum constant.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums.ActuatorTypeEnum
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 * 枚举转化
 */
internal class DFActuatorTypeEnumConvert :
    IIxtetoConverter<ActuatorTypeEnum, CommonMessage.ParameterInt32>() {
    /**
     * The JSON template uses LEFT_WING as its sample value, written out through Gson's enum
     * handling.
     */
    override fun getJsonStr(): String = Gson().toJson(ActuatorTypeEnum.LEFT_WING)

    override fun fromJsonStr(str: String): ActuatorTypeEnum = Gson().fromJson(str, ActuatorTypeEnum::class.java)

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun pack(bean: ActuatorTypeEnum): Any? {
        // Only the enum's numeric value goes into the message, so the enum name never reaches the
        // wire.
        val proto = CommonMessage.ParameterInt32.newBuilder().setValue(bean.value).build()
        return proto?.let {
            AnyUtil.packMessage(it)
        }
    }

    override fun unpack(message: Any?): ActuatorTypeEnum? {
        val msg = message?.unpackMessage(CommonMessage.ParameterInt32::class.java)
        return msg?.let {
            // Any int received is handed to findEnum, which decides the returned constant.
            ActuatorTypeEnum.findEnum(it.value)
        }
    }
}
