/*
 * Converts a remote-control command between DroneRemoteControlBean, JSON text and a protobuf Any
 * wrapping FlightControlMessage.DroneRemoteControl. ReflectUtil does the field copying in both
 * directions, so the bean and proto classes carry the mapping. pack and unpack are used as a pair
 * over the same two types.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.FlightControlMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneRemoteControlBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class DroneRemoteControlConverter: IIxtetoConverter<DroneRemoteControlBean, FlightControlMessage.DroneRemoteControl>() {
    override fun fromJsonStr(str: String): DroneRemoteControlBean {
        return Gson().fromJson(str, DroneRemoteControlBean::class.java)
    }

    override fun getJsonStr(): String {
        return Gson().toJson(DroneRemoteControlBean())
    }

    override fun pack(bean: DroneRemoteControlBean): Any? {
        val builder = FlightControlMessage.DroneRemoteControl.newBuilder()
        // Anything ReflectUtil leaves untouched stays at the builder's proto default in the packed
        // message.
        ReflectUtil.evaluationToProto(bean,builder,bean.javaClass,builder::class.java)
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): DroneRemoteControlBean? {
        // A null message, or a null result from unpackMessage, ends here with null rather than an
        // empty bean.
        val proto = message?.unpackMessage(FlightControlMessage.DroneRemoteControl::class.java) ?: return null
        val res = DroneRemoteControlBean()
        ReflectUtil.evaluationFromProto(res,proto,res.javaClass,proto.javaClass)
        return res
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
