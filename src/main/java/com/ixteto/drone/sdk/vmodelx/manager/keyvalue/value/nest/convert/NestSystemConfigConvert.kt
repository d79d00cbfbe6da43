/*
 * Bridges NestSystemConfigBean and the NestSystemConfig protobuf message. Gson handles JSON text,
 * and ReflectUtil copies field values by reflection in both directions. The message travels
 * wrapped in a protobuf Any, and no state is kept between calls.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.NestMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestSystemConfigBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson

/**
 * Converts between [NestSystemConfigBean] and the nest system config protobuf message.
 */
class NestSystemConfigConvert :
    IIxtetoConverter<NestSystemConfigBean, NestMessage.NestSystemConfig>() {

    /**
     * Malformed JSON makes Gson throw instead of returning a partly filled bean.
     */
    override fun fromJsonStr(str: String): NestSystemConfigBean {
        return Gson().fromJson(
            str,
            NestSystemConfigBean::class.java
        )
    }

    /**
     * Serializes a default-constructed bean, so the text carries only default values and never a
     * live configuration.
     */
    override fun getJsonStr(): String {
        return Gson().toJson(
            NestSystemConfigBean()
        )
    }

    override fun pack(bean: NestSystemConfigBean): com.google.protobuf.Any? {
        val builder = NestMessage.NestSystemConfig.newBuilder()
        // Must run before build(), which freezes the builder into an immutable message.
        ReflectUtil.evaluationToProto(bean, builder, bean::class.java, builder::class.java)
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: com.google.protobuf.Any?): NestSystemConfigBean? {
        // A null message short-circuits to a null param, so unpack returns null instead of
        // throwing.
        val param = message?.unpackMessage(NestMessage.NestSystemConfig::class.java)
        return if (param != null) {
            val value = NestSystemConfigBean()
            // Writes into the fresh bean in place; fields ReflectUtil leaves untouched keep their
            // constructor defaults.
            ReflectUtil.evaluationFromProto(value, param, NestSystemConfigBean::class.java, param::class.java)
            value
        } else {
            null
        }
    }

    /**
     * ANY_DATA matches pack wrapping its output in a protobuf Any.
     */
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
