/*
 * Reads the fast night SLAM parameter from the drone as a LocationCoordinate3D, turning its
 * integer latitude, longitude and altitude into decimal values. The JSON methods use the gson
 * instance inherited from IIxtetoConverter, and the payload is tagged as ANY_DATA.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MissionWaypoint

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.LocationCoordinate3D
import com.google.protobuf.Any

class MissionFastNightSlamParamConverter :
    IIxtetoConverter<LocationCoordinate3D, MissionWaypoint.MissionFastNightSlamParam>() {

    override fun getJsonStr(): String {
        return gson.toJson(LocationCoordinate3D(0.0, 0.0, 0.0))
    }

    override fun fromJsonStr(str: String): LocationCoordinate3D? {
        return gson.fromJson(str, LocationCoordinate3D::class.java)
    }

    override fun unpack(message: Any?): LocationCoordinate3D? {
        val messageData  = message?.unpackMessage(MissionWaypoint.MissionFastNightSlamParam::class.java)
        messageData?.let {
            // lat and lon are multiplied by 1e-7 and alt by 1e-3. For example, a raw lat of
            // 225432123 becomes 22.5432123 and a raw alt of 12345 becomes 12.345, which reverses
            // the 1e7 and 1000 factors used when packing positions in these converters.
            return LocationCoordinate3D(
                it.lat.times(1e-7),
                it.lon.times(1e-7),
                it.alt.times(1e-3)
            )
        }
       return null
    }

    override fun pack(bean: LocationCoordinate3D): Any {
        // The outgoing message gets -1 for lat, lon and alt whatever values the bean holds.
        val messageData  = MissionWaypoint.MissionFastNightSlamParam.newBuilder().apply {
            lat = -1
            lon = -1
            alt = -1
        }.build()
       return  AnyUtil.packMessage(messageData)
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }


}
