/*
 * Converts between NestWaitTimeBean and the NestMessage.NestWaitTime protobuf, which travels
 * wrapped in a protobuf Any. pack fills a fresh builder from the bean and wraps the built message;
 * unpack decodes the Any into a message and copies it into a new bean. ReflectUtil does the
 * copying in both directions, and the JSON methods use Gson on the bean alone.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.NestMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestWaitTimeBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class NestWaitTimeConvert : IIxtetoConverter<NestWaitTimeBean, NestMessage.NestWaitTime>() {
    override fun fromJsonStr(str: String): NestWaitTimeBean {
        return Gson().fromJson(str, NestWaitTimeBean::class.java)
    }

    /**
     * Serializes a default-constructed bean, giving a JSON template with every field at its
     * initial value.
     */
    override fun getJsonStr(): String {
        return Gson().toJson(NestWaitTimeBean())
    }
    override fun pack(bean:NestWaitTimeBean):Any? {
        val builder = NestMessage.NestWaitTime.newBuilder()
        // The message contains only what this call sets on the builder; unmatched fields keep
        // their protobuf defaults.
        ReflectUtil.evaluationToProto(bean, builder, bean::class.java, builder::class.java)
        val protoData:NestMessage.NestWaitTime? = builder.build()
        return protoData?.let { AnyUtil.packMessage(it) }

    }

    /**
     * A null message or a null result from unpackMessage makes this return null instead of an
     * empty bean.
     */
    override fun unpack(message: Any?):NestWaitTimeBean? {
        val protoData = message?.unpackMessage(NestMessage.NestWaitTime::class.java)
        if(protoData != null){
            val bean = NestWaitTimeBean()
            ReflectUtil.evaluationFromProto(bean, protoData, bean::class.java, protoData::class.java)
            return bean
        }
        return null
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
