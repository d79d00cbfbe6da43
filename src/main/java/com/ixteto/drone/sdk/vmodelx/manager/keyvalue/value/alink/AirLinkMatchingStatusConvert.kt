/*
 * Converts the air link match status between AirLinkMatchStatusEnum, a decimal string of its
 * integer value, and a protobuf Any holding a ParameterInt32, declared as INT32. getJsonStr
 * supplies a default string that fromJsonStr can parse back. unpack maps the received integer
 * through findEnum, and pack writes the enum's value into the message.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink

import ixteto.protocol.CommonMessage.ParameterInt32
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.store.SDKStorage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums.AirLinkMatchStatusEnum
import com.google.protobuf.Any

/**
 * 飞行器页面 对频状态
 */
class AirLinkMatchingStatusConvert :
    IIxtetoConverter<AirLinkMatchStatusEnum, ParameterInt32?>() {

    override fun getJsonStr(): String {
        // The stored "isUseDebugDataForApp" flag chooses the default: true yields STATUS_PAIRING's
        // integer, false yields STATUS_UNKNOWN's.
        return if (SDKStorage.getBooleanValue("isUseDebugDataForApp"))
            AirLinkMatchStatusEnum.STATUS_PAIRING.value.toString()
        else
            AirLinkMatchStatusEnum.STATUS_UNKNOWN.value.toString()
    }

    override fun fromJsonStr(str: String): AirLinkMatchStatusEnum? {
        // A parse failure in toInt is caught and mapped to STATUS_UNKNOWN, so the non-debug
        // default and bad input give the same result.
        return try {
            AirLinkMatchStatusEnum.findEnum(str.toInt())
        } catch (e: NumberFormatException) {
            AirLinkMatchStatusEnum.STATUS_UNKNOWN
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.INT32
    }


    override fun unpack(item: Any?): AirLinkMatchStatusEnum? {
        // A null item or a null unpack result leaves the apply block unrun, and null is returned.
        val value = item?.unpackMessage(ParameterInt32::class.java)
        value?.apply {
            return AirLinkMatchStatusEnum.findEnum(this.value)
        }
        return null
    }

    override fun pack(bean: AirLinkMatchStatusEnum): Any? {
        // The enum's value becomes the Int32 payload, which AnyUtil.packMessage wraps in an Any.
        val pi = ParameterInt32.newBuilder().setValue(bean.value).build()
        pi?.run {
            return AnyUtil.packMessage(this)
        }
        return null
    }
}
