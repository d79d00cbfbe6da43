/*
 * Sends a position correction for the aircraft by packing an IxtetoLatLng into a
 * DFCorrectUAVPosition message wrapped in an Any. Coordinates leave as scaled integers. The JSON
 * helpers let the same point be written and read through Gson.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.DragonFishMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.msdk.lib.domain.model.map.data.IxtetoLatLng
import com.google.gson.Gson
import com.google.protobuf.Any

class DFCorrectUAVPositionConvert : IIxtetoConverter<IxtetoLatLng, DragonFishMessage.DFCorrectUAVPosition>() {
    override fun getJsonStr(): String? {
        // Zero coordinates give a JSON template of the IxtetoLatLng fields.
        return Gson().toJson(IxtetoLatLng(0.0, 0.0, 0.0f))
    }

    override fun fromJsonStr(str: String): IxtetoLatLng? {
        return Gson().fromJson(str, IxtetoLatLng::class.java)
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun pack(bean: IxtetoLatLng): Any? {
        return DragonFishMessage.DFCorrectUAVPosition.newBuilder().apply {
            // Degrees are multiplied by 1e7 and truncated toward zero: 22.5 becomes 225000000 and
            // -113.25 becomes -1132500000. Even ±180 scales to ±1.8e9, which is still inside the
            // Int range.
            latitude = (bean.latitude * 1e7).toInt()
            longitude = (bean.longitude * 1e7).toInt()
            // Altitude loses its fraction: 12.9 becomes 12.
            altitude = bean.altitude.toInt()
        }.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): IxtetoLatLng? {
        return null

    }

}
