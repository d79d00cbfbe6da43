/*
 * Converts between NestTurnOnoffBean and the NestMessage.NestCommand protobuf, which travels
 * wrapped in a protobuf Any. pack builds the message from the bean and wraps it; unpack reverses
 * this into a fresh bean. ReflectUtil does the field copying in both directions, and the JSON
 * methods use Gson on the bean alone.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.NestMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestTurnOnoffBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class NestTurnOnOffConvert : IIxtetoConverter<NestTurnOnoffBean, NestMessage.NestCommand>() {
    override fun fromJsonStr(str: String): NestTurnOnoffBean {
        return Gson().fromJson(str, NestTurnOnoffBean::class.java)
    }

    /**
     * Serializes a default-constructed bean, so the JSON shows every bean field at its initial
     * value.
     */
    override fun getJsonStr(): String {
        return Gson().toJson(NestTurnOnoffBean())
    }
    override fun pack(bean:NestTurnOnoffBean):Any? {
        val builder = NestMessage.NestCommand.newBuilder()
        // Only what this call sets on the builder from the bean reaches the built message;
        // anything it skips keeps its protobuf default.
        ReflectUtil.evaluationToProto(bean, builder, bean::class.java, builder::class.java)
        val protoData:NestMessage.NestCommand? = builder.build()
        return protoData?.let { AnyUtil.packMessage(it) }

    }

    /**
     * Returns null when message is null or unpackMessage yields null; otherwise a new bean is
     * filled from the decoded message.
     */
    override fun unpack(message: Any?):NestTurnOnoffBean? {
        val protoData = message?.unpackMessage(NestMessage.NestCommand::class.java)
        if(protoData != null){
            val bean = NestTurnOnoffBean()
            ReflectUtil.evaluationFromProto(bean, protoData, bean::class.java, protoData::class.java)
            return bean
        }
        return null
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
