/*
 * Converts the high speed setting between HighSpeedEnum, a decimal string of its integer value,
 * and a protobuf Any carrying a ParameterInt32, reported as INT32. The string form comes from
 * getJsonStr and is parsed by fromJsonStr. pack and unpack exchange the enum's value with the
 * message's integer field.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink

import ixteto.protocol.CommonMessage.ParameterInt32
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.store.SDKStorage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums.HighSpeedEnum
import com.google.protobuf.Any

class AirLinkHighSpeedConvert :
    IIxtetoConverter<HighSpeedEnum, ParameterInt32?>() {

    override fun getJsonStr(): String {
        // A true debug flag gives HIGH_UPLOAD's integer as text, and false gives HIGH_DOWNLOAD's.
        return if (SDKStorage.getBooleanValue("isUseDebugDataForApp"))
            HighSpeedEnum.HIGH_UPLOAD.value.toString()
        else
            HighSpeedEnum.HIGH_DOWNLOAD.value.toString()
    }

    override fun fromJsonStr(str: String): HighSpeedEnum? {
        // A string that toInt rejects yields NORMAL, which neither branch of getJsonStr returns.
        return try {
            HighSpeedEnum.findEnum(str.toInt())
        } catch (e: NumberFormatException) {
            HighSpeedEnum.NORMAL
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.INT32
    }


    override fun unpack(item: Any?): HighSpeedEnum? {
        // The method returns null if item is null or unpackMessage gives null. Otherwise the
        // integer is resolved with findEnum.
        val value = item?.unpackMessage(ParameterInt32::class.java)
        value?.apply {
            return HighSpeedEnum.findEnum(this.value)
        }
        return null
    }

    override fun pack(bean: HighSpeedEnum): Any? {
        // bean.value fills the Int32 field, and AnyUtil packs the built message into an Any.
        val pi = ParameterInt32.newBuilder().setValue(bean.value).build()
        pi?.run {
            return AnyUtil.packMessage(this)
        }
        return null
    }
}
