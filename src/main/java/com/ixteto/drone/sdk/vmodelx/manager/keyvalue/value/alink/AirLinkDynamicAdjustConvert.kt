/*
 * Converts the dynamic adjust setting between DynamicAdjustEnum, a decimal string of its integer
 * value, and a protobuf Any carrying a ParameterInt32, reported as INT32. fromJsonStr reads the
 * string form that getJsonStr writes. pack writes the enum's value into the message, and unpack
 * looks the received integer up with findEnum.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink

import ixteto.protocol.CommonMessage.ParameterInt32
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.store.SDKStorage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums.DynamicAdjustEnum
import com.google.protobuf.Any

class AirLinkDynamicAdjustConvert :
    IIxtetoConverter<DynamicAdjustEnum, ParameterInt32?>() {

    override fun getJsonStr(): String {
        // Both branches of the stored debug flag check return ALL's integer as text, so the
        // default is the same whatever the flag holds.
        return if (SDKStorage.getBooleanValue("isUseDebugDataForApp"))
            DynamicAdjustEnum.ALL.value.toString()
        else
            DynamicAdjustEnum.ALL.value.toString()
    }

    override fun fromJsonStr(str: String): DynamicAdjustEnum? {
        // Input that toInt cannot parse falls back to FIX. This differs from the ALL default that
        // getJsonStr produces.
        return try {
            DynamicAdjustEnum.findEnum(str.toInt())
        } catch (e: NumberFormatException) {
            DynamicAdjustEnum.FIX
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.INT32
    }


    override fun unpack(item: Any?): DynamicAdjustEnum? {
        // The method returns null when item is null or cannot be unpacked as a ParameterInt32.
        // Otherwise findEnum maps the integer.
        val value = item?.unpackMessage(ParameterInt32::class.java)
        value?.apply {
            return DynamicAdjustEnum.findEnum(this.value)
        }
        return null
    }

    override fun pack(bean: DynamicAdjustEnum): Any? {
        // The enum's value is written as the Int32 field, and the message is wrapped by AnyUtil
        // into an Any.
        val pi = ParameterInt32.newBuilder().setValue(bean.value).build()
        pi?.run {
            return AnyUtil.packMessage(this)
        }
        return null
    }
}
