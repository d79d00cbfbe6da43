/*
 * Turns a packed QueryDeviceInfoResponseMessage into a StationInfoResponseMessageBean holding its
 * status, key and sn, and moves that bean to and from JSON with Gson. Only the unpack direction is
 * overridden here, and the parameter type reported is ANY_DATA.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.AirLinkMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.StationInfoResponseMessageBean
import com.google.gson.Gson
import com.google.protobuf.Any

class StationInfoResponseMessageConvert() : IIxtetoConverter<StationInfoResponseMessageBean, AirLinkMessage.QueryDeviceInfoResponseMessage>() {
    override fun getJsonStr(): String {
        // Serializes a default-constructed bean, so the JSON shows the fields that fromJsonStr
        // reads back.
        return Gson().toJson(StationInfoResponseMessageBean())
    }

    override fun fromJsonStr(str: String): StationInfoResponseMessageBean {
        return Gson().fromJson(str, StationInfoResponseMessageBean::class.java)
    }

    override fun unpack(message: Any?): StationInfoResponseMessageBean? {
        val result = message?.unpackMessage(
            AirLinkMessage.QueryDeviceInfoResponseMessage::class.java
        )
        return result?.let {
            // The elvis fallbacks put an empty string in the bean wherever key or sn comes back
            // null, so neither string field of the result is null on this path.
            StationInfoResponseMessageBean(it.status, it.key?:"", it.sn?:"")
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
