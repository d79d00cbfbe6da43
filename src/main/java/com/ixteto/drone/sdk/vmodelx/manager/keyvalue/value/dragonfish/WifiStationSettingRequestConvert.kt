/*
 * Carries a request byte array between the WifiBaseStationSettingReq bean and the protobuf message
 * of the same name, wrapped in a protobuf Any tagged ANY_DATA. pack copies the bean's bytes into a
 * ByteString and unpack copies them back out. Gson gives the bean's JSON form.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.WIfiBaseStationMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.WifiBaseStationSettingReq
import com.google.gson.Gson
import com.google.protobuf.Any
import com.google.protobuf.ByteString

class WifiStationSettingRequestConvert : IIxtetoConverter<WifiBaseStationSettingReq, WIfiBaseStationMessage.WifiBaseStationSettingReq>() {
    override fun getJsonStr(): String {
       // Gson writes the sample's byte array as a JSON array of numbers, one per byte, and
       // fromJsonStr reads that form back.
       return Gson().toJson(WifiBaseStationSettingReq(ByteArray(1)))
    }

    override fun fromJsonStr(str: String): WifiBaseStationSettingReq {
        return Gson().fromJson(str, WifiBaseStationSettingReq::class.java)
    }

    override fun pack(bean: WifiBaseStationSettingReq): Any? {
        // ByteString.copyFrom takes a copy, so later changes to bean.req do not alter the packed
        // message.
        val wifiStationSettingRequest = WIfiBaseStationMessage.WifiBaseStationSettingReq.newBuilder()
            .setReq(ByteString.copyFrom(bean.req))

        return wifiStationSettingRequest.build()?.let {
            AnyUtil.packMessage(it)
        }
    }

    override fun unpack(message: Any?): WifiBaseStationSettingReq? {
        val result = message?.unpackMessage(
            WIfiBaseStationMessage.WifiBaseStationSettingReq::class.java
        )
        // toByteArray returns a fresh array, so the returned bean shares no storage with the
        // message; a null message or unpack result gives null.
        return result?.let {bean ->
            WifiBaseStationSettingReq(bean.req.toByteArray())
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
