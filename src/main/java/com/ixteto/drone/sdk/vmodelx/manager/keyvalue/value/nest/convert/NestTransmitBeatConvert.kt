/*
 * Bridges NestTransmitBeatBean and the NestTransmitBeat protobuf message. pack copies bean fields
 * into the builder by reflection and wraps the built message in a protobuf Any. unpack assigns
 * five fields by hand from the parsed message. JSON text uses Gson, and no state is shared between
 * calls.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.NestMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestTransmitBeatBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson

/**
 * Converts between [NestTransmitBeatBean] and the nest transmit heartbeat protobuf message.
 */
class NestTransmitBeatConvert : IIxtetoConverter<NestTransmitBeatBean, NestMessage.NestTransmitBeat>() {

    /**
     * Malformed JSON makes Gson throw instead of returning a partly filled bean.
     */
    override fun fromJsonStr(str: String): NestTransmitBeatBean {
        return Gson().fromJson(
            str,
            NestTransmitBeatBean::class.java
        )
    }

    /**
     * Built from a default-constructed bean, so the text shows defaults and never a live beat.
     */
    override fun getJsonStr(): String {
        return Gson().toJson(
            NestTransmitBeatBean()
        )
    }

    override fun pack(bean: NestTransmitBeatBean): com.google.protobuf.Any? {
        val builder = NestMessage.NestTransmitBeat.newBuilder()
        // Must run before build(), since build() snapshots the builder into an immutable message.
        ReflectUtil.evaluationToProto(bean, builder, bean::class.java, builder::class.java)
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: com.google.protobuf.Any?): NestTransmitBeatBean? {
        // A null message short-circuits to a null param, so unpack returns null instead of
        // throwing.
        val param = message?.unpackMessage(NestMessage.NestTransmitBeat::class.java)
        return if (param != null) {
            val value = NestTransmitBeatBean()
            // Bean and proto share the spelling temprature, so both names must be changed
            // together. Only these five fields are read back; any other bean field keeps its
            // constructor default.
            value.temprature = param.temprature
            value.flightmode = param.flightmode
            value.timestamp = param.timestamp
            value.nettyConnectStatus = param.nettyConnectStatus
            value.appConnectStatus = param.appConnectStatus
            value
        } else {
            null
        }
    }

    /**
     * ANY_DATA matches pack producing a protobuf Any.
     */
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
