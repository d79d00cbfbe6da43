/*
 * Converts between NestRodControlBean and the NestMessage.NestCommand protobuf, which is carried
 * inside a protobuf Any. The class comment names the X axis, but the code shown does not set an
 * axis. pack and unpack pass the bean and the message to ReflectUtil, so only the bean's own field
 * values shape the command.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.NestMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestRodControlBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 * X轴控制杆
 */
class NestXRodControlConvert: IIxtetoConverter<NestRodControlBean, NestMessage.NestCommand>() {
    override fun fromJsonStr(str: String): NestRodControlBean {
        return Gson().fromJson(str, NestRodControlBean::class.java)
    }

    override fun getJsonStr(): String {
        return Gson().toJson(NestRodControlBean())
    }
    override fun pack(bean:NestRodControlBean):Any? {
        val builder = NestMessage.NestCommand.newBuilder()
        // Bean, builder and their runtime classes go to ReflectUtil; whatever it sets is all that
        // build() puts into the message.
        ReflectUtil.evaluationToProto(bean, builder, bean::class.java, builder::class.java)
        val protoData:NestMessage.NestCommand? = builder.build()
        return protoData?.let { AnyUtil.packMessage(it) }

    }

    /**
     * Returns null when message is null or unpackMessage yields null; otherwise a new
     * NestRodControlBean is filled from the command.
     */
    override fun unpack(message: Any?):NestRodControlBean? {
        val protoData = message?.unpackMessage(NestMessage.NestCommand::class.java)
        if(protoData != null){
            val bean = NestRodControlBean()
            ReflectUtil.evaluationFromProto(bean, protoData, bean::class.java, protoData::class.java)
            return bean
        }
        return null
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
