/*
 * Converts the drone unlock notification between DroneUnlockNtfyBean, JSON and a protobuf Any of
 * FlightControlMessage.DroneUnlockInfo. Unlike the reflective converters, it copies its single
 * isUnlock flag by hand in pack and unpack, so a new field must be added to both.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight

import ixteto.protocol.FlightControlMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneUnlockNtfyBean
import com.google.gson.Gson
import com.google.protobuf.Any

class DroneUnlockNtfyConverter : IIxtetoConverter<DroneUnlockNtfyBean,FlightControlMessage.DroneUnlockInfo>(),
    IxtetoProguardKeepTag{
    override fun getJsonStr(): String {
        // The JSON template shows the locked state, with isUnlock false.
        return Gson().toJson(DroneUnlockNtfyBean (false))
    }

    override fun fromJsonStr(str: String): DroneUnlockNtfyBean? {
        return Gson().fromJson(str, DroneUnlockNtfyBean::class.java)
    }

    override fun pack(bean: DroneUnlockNtfyBean): Any? {
        return FlightControlMessage.DroneUnlockInfo.newBuilder().apply {
            setIsUnlock(bean.isUnlock)
        }.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): DroneUnlockNtfyBean? {
        val parseProtocol =
            message?.unpackMessage(FlightControlMessage.DroneUnlockInfo::class.java)
                ?: return null
        // A fresh bean receives only isUnlock; a missing message has already returned null above.
        return DroneUnlockNtfyBean().apply {
            isUnlock = parseProtocol.isUnlock
        }
    }
}
