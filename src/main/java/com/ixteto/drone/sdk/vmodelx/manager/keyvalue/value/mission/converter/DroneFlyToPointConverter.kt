/*
 * Converts a fly-to-point command between DroneFlyToPointBean and the
 * FlightControlMessage.DroneFlyToPoint protobuf, wrapped in a protobuf Any and declared as an
 * ANY_DATA parameter. pack copies latitude, longitude, altitude, flyAltitude, maxSpeed and
 * lockPoint into the builder unscaled, and unpack passes them back in the same constructor order,
 * so a pack then unpack returns the same six values. The JSON side goes through Gson, and
 * getJsonStr gives a template with every number 0 and lockPoint false.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.FlightControlMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.DroneFlyToPointBean
import com.google.gson.Gson
import com.google.protobuf.Any

class DroneFlyToPointConverter : IIxtetoConverter<DroneFlyToPointBean,
        FlightControlMessage.DroneFlyToPoint>() {
    override fun fromJsonStr(str: String) : DroneFlyToPointBean? {
        // Malformed JSON makes Gson throw JsonSyntaxException, which is not caught here.
        return Gson().fromJson(str, DroneFlyToPointBean::class.java)
    }

    override fun getJsonStr(): String? {
        return Gson().toJson(DroneFlyToPointBean(0, 0, 0, 0, 0, false))
    }

    override fun pack(bean: DroneFlyToPointBean): Any? {
        val builder = FlightControlMessage.DroneFlyToPoint.newBuilder()
        builder.latitude = bean.latitude
        builder.longitude = bean.longitude
        builder.altitude = bean.altitude
        builder.flyAltitude = bean.flyAltitude
        builder.maxSpeed = bean.maxSpeed
        builder.lockPoint = bean.lockPoint

        val point= builder?.build()

        if (null != point)
        {
            return AnyUtil.packMessage(point)
        }
        return null
    }

    override fun unpack(message: Any?): DroneFlyToPointBean? {
        val point : FlightControlMessage.DroneFlyToPoint?
            = message?.unpackMessage(FlightControlMessage.DroneFlyToPoint::class.java)
        // A null message, or one that unpackMessage cannot turn into DroneFlyToPoint, yields null
        // instead of a bean.
        return if (point != null) DroneFlyToPointBean(
            point.latitude,
            point.longitude,
            point.altitude,
            point.flyAltitude,
            point.maxSpeed,
            point.lockPoint
        ) else null
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
