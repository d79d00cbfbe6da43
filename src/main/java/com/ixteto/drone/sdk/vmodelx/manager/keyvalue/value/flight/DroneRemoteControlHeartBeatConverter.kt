/*
 * Maps the remote-control heartbeat between DroneRemoteControlHeartBeatBean, JSON and a protobuf
 * Any holding FlightControlMessage.DroneRemoteControlHeartBeat. pack builds the proto from the
 * bean through ReflectUtil and wraps it with AnyUtil. unpack reverses this into a fresh bean.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.FlightControlMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneRemoteControlHeartBeatBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class DroneRemoteControlHeartBeatConverter: IIxtetoConverter<DroneRemoteControlHeartBeatBean, FlightControlMessage.DroneRemoteControlHeartBeat>() {
    override fun fromJsonStr(str: String): DroneRemoteControlHeartBeatBean {
        return Gson().fromJson(str, DroneRemoteControlHeartBeatBean::class.java)
    }

    override fun getJsonStr(): String {
        // Serialises a bean with its constructor defaults, which gives JSON in the layout that
        // fromJsonStr reads back.
        return Gson().toJson(DroneRemoteControlHeartBeatBean())
    }

    override fun pack(bean: DroneRemoteControlHeartBeatBean): Any? {
        val builder = FlightControlMessage.DroneRemoteControlHeartBeat.newBuilder()
        ReflectUtil.evaluationToProto(bean,builder,bean.javaClass,builder::class.java)
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): DroneRemoteControlHeartBeatBean? {
        val proto = message?.unpackMessage(FlightControlMessage.DroneRemoteControlHeartBeat::class.java) ?: return null
        val res = DroneRemoteControlHeartBeatBean()
        // The bean is created first so ReflectUtil can write into it; any field it does not set
        // keeps the bean's default.
        ReflectUtil.evaluationFromProto(res,proto,res.javaClass,proto.javaClass)
        return res
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

}
