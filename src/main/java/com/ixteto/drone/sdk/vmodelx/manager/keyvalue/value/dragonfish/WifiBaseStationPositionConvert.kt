/*
 * Converts an IxtetoLatLng position to and from the WifiBaseStationSettingPosition protobuf
 * message, packed into a protobuf Any tagged ANY_DATA. unpack builds a default IxtetoLatLng and
 * overwrites its latitude, longitude and altitude from the message, and pack does the reverse.
 * Gson handles the JSON form.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.WIfiBaseStationMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.msdk.lib.domain.model.map.data.IxtetoLatLng
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 * Maps IxtetoLatLng to WifiBaseStationSettingPosition. Latitude and longitude stay Double. Altitude
 * is a Float in the bean and a Double in the message.
 */
class WifiBaseStationPositionConvert : IIxtetoConverter<IxtetoLatLng, WIfiBaseStationMessage.WifiBaseStationSettingPosition>() {
    override fun getJsonStr(): String {
       // The sample point is built from zero latitude, longitude and altitude, so the JSON shows
       // all three keys.
       return Gson().toJson(IxtetoLatLng(0.0,0.0,0f))
    }

    override fun fromJsonStr(str: String): IxtetoLatLng {
        return Gson().fromJson(str, IxtetoLatLng::class.java)
    }

    override fun unpack(message: Any?): IxtetoLatLng? {
        // A null message, or a null result from unpackMessage, gives a null position.
        val result = message?.unpackMessage(
            WIfiBaseStationMessage.WifiBaseStationSettingPosition::class.java
        )
        return result?.let {bean ->
            IxtetoLatLng().apply {
                latitude = bean.latitude
                longitude = bean.longitude
                // Narrowing to Float keeps about seven significant digits, so an altitude of
                // 123.456789 in the message comes back near 123.45679.
                altitude = bean.altitude.toFloat()
            }
        }
    }

    override fun pack(bean: IxtetoLatLng): Any? {
        // Widening the Float altitude to Double is exact, so a position that is unpacked and
        // packed again keeps its Float altitude value.
        val wifiBaseStationSettingReq = WIfiBaseStationMessage.WifiBaseStationSettingPosition.newBuilder()
            .setLatitude(bean.latitude)
            .setLongitude(bean.longitude)
            .setAltitude(bean.altitude.toDouble())
        return wifiBaseStationSettingReq.build()?.let {
            AnyUtil.packMessage(it)
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
