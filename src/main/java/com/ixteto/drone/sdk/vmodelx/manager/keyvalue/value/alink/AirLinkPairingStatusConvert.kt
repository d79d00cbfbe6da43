/*
 * Converts the pairing state between PairingState, a decimal string of its integer value, and a
 * protobuf Any holding a ParameterInt32, reported as INT32. It reads the integer through
 * getValue() and maps integers back through PairingState.find. getJsonStr and fromJsonStr handle
 * the string form, and pack and unpack handle the wire form.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink

import ixteto.protocol.CommonMessage.ParameterInt32
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.store.SDKStorage
import com.ixteto.drone.sdk.vmodelx.device.statenew.data.PairingState
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.google.protobuf.Any

/**
 * 飞行器页面 对频状态
 */
class AirLinkPairingStatusConvert : IIxtetoConverter<PairingState, ParameterInt32?>() {
    override fun getJsonStr(): String {
        // If the stored "isUseDebugDataForApp" flag is true, the default is PAIRING's integer as
        // text. Otherwise it is UNPAIRED's.
        return if (SDKStorage.getBooleanValue("isUseDebugDataForApp"))
            PairingState.PAIRING.getValue().toString()
        else
            PairingState.UNPAIRED.getValue().toString()
    }

    override fun fromJsonStr(str: String): PairingState? {
        // Text that toInt cannot parse is caught and mapped to UNPAIRED, which matches the
        // non-debug default.
        return try {
            PairingState.find(str.toInt())
        } catch (e: NumberFormatException) {
            PairingState.UNPAIRED
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.INT32
    }

    override fun unpack(item: Any?): PairingState? {
        // The method returns null when item is null or the unpack yields null. A decoded integer
        // goes through find.
        val value = item?.unpackMessage(ParameterInt32::class.java)
        value?.apply {
            return PairingState.find(this.value)
        }
        return null
    }

    override fun pack(bean: PairingState): Any? {
        // getValue() supplies the Int32 payload, which AnyUtil wraps into an Any.
        val pi = ParameterInt32.newBuilder().setValue(bean.getValue()).build()
        pi?.run {
            return AnyUtil.packMessage(this)
        }
        return null
    }
}
