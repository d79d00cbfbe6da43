/*
 * Maps RcTargetBean to and from FlightControlMessage.RcTarget one field at a time, with no unit
 * scaling, so gpsLat, gpsLon and gpsAlt keep their integer wire values in the bean. pack and
 * unpack list the same ten fields, so a round trip keeps each of them, and a new field must be
 * added to both. getJsonStr gives an all-zero sample, and the parameter type is ANY_DATA.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.FlightControlMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.RcTargetBean
import com.google.gson.Gson

class RcTargetBeanConvert: IIxtetoConverter<RcTargetBean, FlightControlMessage.RcTarget>(), IxtetoProguardKeepTag {

    override fun getJsonStr(): String {
        return Gson().toJson(
            RcTargetBean(
                timestamp = 0L,
                frame = 0,
                satellitesUsed = 0,
                gpsLat = 0,
                gpsLon = 0,
                gpsAlt = 0,
                velNedX = 0.0,
                velNedY = 0.0,
                velNedZ = 0.0,
                accuracyS = 0.0
            )
        )
    }

    /**
     * Parses with Gson into a new bean. Gson throws on malformed JSON.
     */
    override fun fromJsonStr(str: String): RcTargetBean? {
        return Gson().fromJson<RcTargetBean>(str, RcTargetBean::class.java)
    }

    /**
     * Tells the caller to carry this value as ANY_DATA.
     */
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    /**
     * Returns null when the message is null or is not an RcTarget.
     */
    override fun unpack(message: com.google.protobuf.Any?): RcTargetBean? {
        val proto = message?.unpackMessage(FlightControlMessage.RcTarget::class.java)

        return if (proto != null) {
            // Values are copied as-is, so a gpsLat of 225000000 stays 225000000 with no division
            // into degrees.
            RcTargetBean(
                timestamp = proto.timestamp,
                frame = proto.frame,
                satellitesUsed = proto.satellitesUsed,
                gpsLat = proto.gpsLat,
                gpsLon = proto.gpsLon,
                gpsAlt = proto.gpsAlt,
                velNedX = proto.velNedX,
                velNedY = proto.velNedY,
                velNedZ = proto.velNedZ,
                accuracyS = proto.accuracyS
            )
        } else {
            null
        }
    }

    /**
     * Sets each builder field from the bean, and build() is the value returned by let.
     */
    override fun pack(bean: RcTargetBean): com.google.protobuf.Any? {
        val target = FlightControlMessage.RcTarget.newBuilder().let {
            it.timestamp = bean.timestamp
            it.frame = bean.frame
            it.satellitesUsed = bean.satellitesUsed
            it.gpsLat = bean.gpsLat
            it.gpsLon = bean.gpsLon
            it.gpsAlt = bean.gpsAlt
            it.velNedX = bean.velNedX
            it.velNedY = bean.velNedY
            it.velNedZ = bean.velNedZ
            it.accuracyS = bean.accuracyS
            it.build()
        }
        // Wraps the built RcTarget in a protobuf Any for transport.
        return AnyUtil.packMessage(target)
    }
}
