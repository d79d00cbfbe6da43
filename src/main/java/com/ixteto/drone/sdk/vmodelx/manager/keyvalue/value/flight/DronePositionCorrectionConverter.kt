/*
 * Converts a position correction between FlightControlMessage.DronePositionCorrection, carried in
 * a protobuf Any, and DronePositionCorrectionBean. lat and lon are copied directly with no
 * scaling. The message's source field is not carried into the bean, and pack always writes 0 for
 * it.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.FlightControlMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DronePositionCorrectionBean
import com.google.gson.Gson
import com.google.protobuf.Any

class DronePositionCorrectionConverter : IIxtetoConverter<DronePositionCorrectionBean, FlightControlMessage.DronePositionCorrection>() {
    override fun unpack(message: Any?): DronePositionCorrectionBean? {
        return message?.unpackMessage(FlightControlMessage.DronePositionCorrection::class.java)?.let { dronePositionCorrection ->
            DronePositionCorrectionBean().apply {
                // source is skipped here, so the caller cannot see whatever source the incoming
                // message had.
                lat = dronePositionCorrection.lat
                lon = dronePositionCorrection.lon
            }
        }


    }

    override fun pack(bean: DronePositionCorrectionBean): Any? {
        return FlightControlMessage.DronePositionCorrection.newBuilder().apply {
            lat = bean.lat
            lon = bean.lon
            // source is fixed at 0 on every pack, whatever the bean holds. A received correction
            // that is re-packed from its bean therefore loses its original source value.
            source = 0
        }.build()?.let { AnyUtil.packMessage(it) }
    }


    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun getJsonStr(): String {
        return Gson().toJson(DronePositionCorrectionBean())
    }

    override fun fromJsonStr(str: String): DronePositionCorrectionBean? {
        return Gson().fromJson(str, DronePositionCorrectionBean::class.java)
    }
}
