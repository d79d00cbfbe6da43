/*
 * Converts the FCC/CE mode setting between FccCeModeEnum, a decimal string of its integer value,
 * and a protobuf Any holding a ParameterInt32, declared as INT32. getJsonStr and fromJsonStr
 * handle the string form. pack and unpack move the enum's value through the message's single
 * integer field.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink

import ixteto.protocol.CommonMessage.ParameterInt32
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.store.SDKStorage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums.FccCeModeEnum
import com.google.protobuf.Any

/**
 * 飞行器页面 Fcc、Ce模式配置
 */
class AirLinkFccCeModeConvert : IIxtetoConverter<FccCeModeEnum, ParameterInt32?>() {

    override fun getJsonStr(): String {

        // When the stored "isUseDebugDataForApp" flag is true, the default is FCC's integer as
        // text. Otherwise it is CE's.
        return if (SDKStorage.getBooleanValue("isUseDebugDataForApp"))
            FccCeModeEnum.FCC.value.toString()
        else
            FccCeModeEnum.CE.value.toString()
    }

    override fun fromJsonStr(str: String): FccCeModeEnum? {
        // Non-numeric input throws inside toInt and is caught, returning CE, which is the same as
        // the default when the flag is false.
        return try {
            FccCeModeEnum.findEnum(str.toInt())
        } catch (e: NumberFormatException) {
            FccCeModeEnum.CE
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.INT32
    }


    override fun unpack(item: Any?): FccCeModeEnum? {
        // A null item or a failed unpack leads to the final null return. A decoded integer goes
        // through findEnum.
        val value = item?.unpackMessage(ParameterInt32::class.java)
        value?.apply {
            return FccCeModeEnum.findEnum(this.value)
        }
        return null
    }

    override fun pack(bean: FccCeModeEnum): Any? {
        // The Int32 payload is set from bean.value and wrapped into an Any with AnyUtil.
        val pi = ParameterInt32.newBuilder().setValue(bean.value).build()
        pi?.run {
            return AnyUtil.packMessage(this)
        }
        return null
    }
}
