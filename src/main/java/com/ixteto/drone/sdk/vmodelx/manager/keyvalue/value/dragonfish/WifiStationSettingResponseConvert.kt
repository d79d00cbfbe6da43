/*
 * Converts a Wi-Fi base station setting response between a bean holding a byte array, JSON text
 * via Gson, and a protobuf message wrapped in Any. pack copies the bean's bytes into the protobuf
 * message and wraps it with AnyUtil. unpack does the reverse and returns null when the message is
 * null or unpackMessage yields null.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.WIfiBaseStationMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.WifiBaseStationSettingRsp
import com.google.gson.Gson
import com.google.protobuf.Any
import com.google.protobuf.ByteString

class WifiStationSettingResponseConvert : IIxtetoConverter<WifiBaseStationSettingRsp, WIfiBaseStationMessage.WifiBaseStationSettingRsp>() {

    override fun getJsonStr(): String {
        // The sample JSON is built from a one-byte zero array, so it shows the field's shape
        // rather than a real response.
        return Gson().toJson(WifiBaseStationSettingRsp(ByteArray(1)))
    }

    override fun fromJsonStr(str: String): WifiBaseStationSettingRsp {
        return Gson().fromJson(str, WifiBaseStationSettingRsp::class.java)
    }

    override fun pack(bean: WifiBaseStationSettingRsp): Any? {
        val rsp = WIfiBaseStationMessage.WifiBaseStationSettingRsp.newBuilder()
                .setRsp(ByteString.copyFrom(bean.rsp))
                .build()
        return AnyUtil.packMessage(rsp)
    }

    override fun unpack(message: Any?): WifiBaseStationSettingRsp? {
        val rsp = message?.unpackMessage(WIfiBaseStationMessage.WifiBaseStationSettingRsp::class.java)
        return rsp?.let {
            WifiBaseStationSettingRsp(it.rsp.toByteArray())
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
