/*
 * Converts the air link band setting between AirLinkBandModeEnum, a decimal string of its integer
 * value, and a protobuf Any wrapping a ParameterInt32, so getParameterMessageType reports INT32.
 * getJsonStr gives the default string, and fromJsonStr parses strings of that form back. pack and
 * unpack carry the enum's value field in and out of the wire message.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink

import ixteto.protocol.CommonMessage.ParameterInt32
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.store.SDKStorage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums.AirLinkBandModeEnum
import com.google.protobuf.Any

/**
 * 飞行器页面 频段配置
 */
class AirLinkBandModeConvert : IIxtetoConverter<AirLinkBandModeEnum, ParameterInt32?>() {

    override fun getJsonStr(): String {

        // The stored "isUseDebugDataForApp" flag picks the default: true gives the 2.4G band's
        // integer as text, false gives the unknown band's integer.
        return if (SDKStorage.getBooleanValue("isUseDebugDataForApp"))
            AirLinkBandModeEnum.BAND_MODE_24G.value.toString()
        else
            AirLinkBandModeEnum.BAND_MODE_UNKNOWN.value.toString()
    }

    override fun fromJsonStr(str: String): AirLinkBandModeEnum? {
        // A string that is not a decimal integer, such as "2.4", makes toInt throw
        // NumberFormatException, which is caught and turned into BAND_MODE_UNKNOWN.
        return try {
            AirLinkBandModeEnum.findEnum(str.toInt())
        } catch (e: NumberFormatException) {
            AirLinkBandModeEnum.BAND_MODE_UNKNOWN
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.INT32
    }


    override fun unpack(item: Any?): AirLinkBandModeEnum? {
        // A null item, or a null result from unpackMessage, skips the apply block and the method
        // returns null. Otherwise the Int32 payload is mapped through findEnum.
        val value = item?.unpackMessage(ParameterInt32::class.java)
        value?.apply {
            return AirLinkBandModeEnum.findEnum(this.value)
        }
        return null
    }

    override fun pack(bean: AirLinkBandModeEnum): Any? {
        // The enum's value becomes the Int32 payload, which AnyUtil then wraps in an Any.
        val pi = ParameterInt32.newBuilder().setValue(bean.value).build()
        pi?.run {
            return AnyUtil.packMessage(this)
        }
        return null
    }
}
