/*
 * Converts ADS-B traffic reports between AdsbReportBean and the FcsAdsbInNtfy protobuf message
 * wrapped in a protobuf Any, and can also build the bean from a JSON string with Gson. unpack and
 * pack copy the same thirteen fields in the same order, so a field added to the message has to be
 * handled in both methods. Altitude type, emitter type and flags are raw integers in the message
 * and enums in the bean: findEnum maps them on the way in and each enum's value maps them back on
 * the way out.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.adsb

import ixteto.protocol.FlightControlMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 *    adsb上报数据转换
 */
class IxtetoAdsbReportConvert : IIxtetoConverter<AdsbReportBean, FlightControlMessage.FcsAdsbInNtfy>() {

    override fun fromJsonStr(str: String): AdsbReportBean? {
        // Gson fills the bean by reflection. This method does not catch malformed JSON, so Gson's
        // exception reaches the caller, and Gson returns null for an empty string.
        return Gson().fromJson(str, AdsbReportBean::class.java)
    }

    override fun unpack(message: Any?): AdsbReportBean? {
        // The ?. chain sends a null Any to the else branch, and a null result from unpackMessage
        // goes there too.
        val msg = message?.unpackMessage(FlightControlMessage.FcsAdsbInNtfy::class.java)
        return if (msg != null) {
            AdsbReportBean().apply {
                icaoAddress = msg.icaoAddress
                callsign = msg.callsign
                latitude = msg.latitude
                longitude = msg.longitude
                altitude = msg.altitude
                heading = msg.heading
                horVelocity = msg.horVelocity
                verVelocity = msg.verVelocity
                // The wire integer is turned back into an enum by that enum's findEnum, and pack
                // uses .value to turn it back into an integer, so the two must agree for a code to
                // survive a round trip.
                altitudeType = AdsbAltitudeType.findEnum(msg.altitudeType)
                emitterType = AdsbEmitterType.findEnum(msg.emitterType)
                tslc = msg.tslc
                flags = AdsbFlags.findEnum(msg.flags)
                squawk = msg.squawk
            }
        } else {
            null
        }
    }

    override fun pack(bean: AdsbReportBean): Any? {
        val message = FlightControlMessage.FcsAdsbInNtfy.newBuilder().apply {
            setIcaoAddress(bean.icaoAddress)
            setCallsign(bean.callsign)
            setLatitude(bean.latitude)
            setLongitude(bean.longitude)
            setAltitude(bean.altitude)
            setHeading(bean.heading)
            setHorVelocity(bean.horVelocity)
            setVerVelocity(bean.verVelocity)
            // Enum fields go out as their integer value, which reverses the findEnum lookups in
            // unpack.
            setAltitudeType(bean.altitudeType.value)
            setEmitterType(bean.emitterType.value)
            setTslc(bean.tslc)
            setFlags(bean.flags.value)
            setSquawk(bean.squawk)
        }.build()
        return if (message != null) {
            AnyUtil.packMessage(message)
        } else {
            null
        }
    }
}
