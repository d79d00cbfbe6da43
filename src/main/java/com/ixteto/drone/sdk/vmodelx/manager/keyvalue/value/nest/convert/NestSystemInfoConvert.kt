/*
 * Bridges NestSystemInfoBean and the NestSystemInfoNotify protobuf message. pack fills the builder
 * from the bean by reflection, but unpack copies only cpuTemp by hand. Any other bean field
 * therefore comes back from unpack with its constructor default. JSON text uses Gson, and nothing
 * is kept between calls.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.NestMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestSystemInfoBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson

/**
 * Converts between [NestSystemInfoBean] and the nest system info protobuf message.
 */
class NestSystemInfoConvert :
    IIxtetoConverter<NestSystemInfoBean, NestMessage.NestSystemInfoNotify>() {

    /**
     * Malformed JSON makes Gson throw instead of returning a partly filled bean.
     */
    override fun fromJsonStr(str: String): NestSystemInfoBean {
        return Gson().fromJson(
            str,
            NestSystemInfoBean::class.java
        )
    }

    /**
     * Built from a default-constructed bean, so the text shows default values only.
     */
    override fun getJsonStr(): String {
        return Gson().toJson(
            NestSystemInfoBean()
        )
    }

    override fun pack(bean: NestSystemInfoBean): com.google.protobuf.Any? {
        val builder = NestMessage.NestSystemInfoNotify.newBuilder()
        // Must run before build(), because build() snapshots the builder.
        ReflectUtil.evaluationToProto(bean, builder, bean::class.java, builder::class.java)
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: com.google.protobuf.Any?): NestSystemInfoBean? {
        // A null message gives a null param, and unpack then returns null.
        val param = message?.unpackMessage(NestMessage.NestSystemInfoNotify::class.java)
        return if (param != null) {
            val value = NestSystemInfoBean()
            // The only field copied back; a new bean field needs its own assignment here to
            // survive unpack.
            value.cpu_temp = param.cpuTemp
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
