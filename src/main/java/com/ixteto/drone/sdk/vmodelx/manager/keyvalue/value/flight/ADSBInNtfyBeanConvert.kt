/*
 * Converts ADS-B in-notification data between FlightControlMessage.FcsAdsbInNtfy, carried in a
 * protobuf Any, and AdsbReportBean. unpack decodes the Any and copies the fields across. It turns
 * the altitude type, emitter type and flags integers into enums with their findEnum lookups. pack
 * does the reverse, writing each enum's value integer back into a fresh builder. getJsonStr and
 * fromJsonStr give the Gson JSON form of the same bean, so a caller can move between JSON, bean
 * and wire message.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.FlightControlMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.adsb.AdsbAltitudeType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.adsb.AdsbEmitterType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.adsb.AdsbFlags
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.adsb.AdsbReportBean
import com.google.gson.Gson
import com.google.protobuf.Any

class ADSBInNtfyBeanConvert : IIxtetoConverter<AdsbReportBean, FlightControlMessage.DroneAutoBack>(), IxtetoProguardKeepTag {

    /**
     * A null message gives null; otherwise the result is whatever unpackMessage yields, mapped
     * into a new bean. The copy is field-for-field with no unit scaling, so every number keeps the
     * wire's units.
     */
    override fun unpack(message: Any?): AdsbReportBean? {
        return message?.unpackMessage(FlightControlMessage.FcsAdsbInNtfy::class.java)?.let { fcsAdsbSimulateNtfyFc ->
            AdsbReportBean().apply {
                icaoAddress = fcsAdsbSimulateNtfyFc.icaoAddress
                callsign = fcsAdsbSimulateNtfyFc.callsign
                latitude = fcsAdsbSimulateNtfyFc.latitude
                longitude = fcsAdsbSimulateNtfyFc.longitude
                altitude = fcsAdsbSimulateNtfyFc.altitude
                heading = fcsAdsbSimulateNtfyFc.heading
                horVelocity = fcsAdsbSimulateNtfyFc.horVelocity
                verVelocity = fcsAdsbSimulateNtfyFc.verVelocity
                altitudeType = AdsbAltitudeType.Companion.findEnum(fcsAdsbSimulateNtfyFc.altitudeType)
                emitterType = AdsbEmitterType.Companion.findEnum(fcsAdsbSimulateNtfyFc.emitterType)
                tslc = fcsAdsbSimulateNtfyFc.tslc
                flags = AdsbFlags.Companion.findEnum(fcsAdsbSimulateNtfyFc.flags)
                // The raw flags integer is kept next to the enum so the exact wire value stays
                // readable. pack reads bean.flags, not flagsValue, so changing only flagsValue
                // does not change what is sent.
                flagsValue = fcsAdsbSimulateNtfyFc.flags
                squawk = fcsAdsbSimulateNtfyFc.squawk
            }
        }


    }

    override fun pack(bean: AdsbReportBean): Any? {
        return FlightControlMessage.FcsAdsbInNtfy.newBuilder().apply {
            icaoAddress = bean.icaoAddress
            callsign = bean.callsign
            latitude = bean.latitude
            longitude = bean.longitude
            altitude = bean.altitude
            heading = bean.heading
            horVelocity = bean.horVelocity
            verVelocity = bean.verVelocity
            // Enums go back to the wire as their value integers, so a round trip keeps the integer
            // only if findEnum mapped it to an enum carrying that same value.
            altitudeType = bean.altitudeType.value
            emitterType = bean.emitterType.value
            tslc = bean.tslc
            flags = bean.flags.value
            squawk = bean.squawk
        }.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun getJsonStr(): String {
        // Sample JSON from a default-constructed bean, showing the field names and shape that
        // fromJsonStr parses.
        return Gson().toJson(AdsbReportBean())
    }

    override fun fromJsonStr(str: String): AdsbReportBean? {
        return Gson().fromJson(str, AdsbReportBean::class.java)
    }
}
