/*
 * Bridges NestSystemSelfCheckBean and the NestCheckStatusNtfy protobuf message. The outgoing side
 * copies bean fields into the builder by reflection and wraps the result in a protobuf Any. The
 * incoming side assigns three fields by hand, so the two directions can drift apart when fields
 * are added. JSON text goes through Gson, and no state is kept between calls.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.NestMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestSystemSelfCheckBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson

/**
 * Converts between [NestSystemSelfCheckBean] and the nest self-check status protobuf message.
 */
class NestSystemSelfCheckConvert :
    IIxtetoConverter<NestSystemSelfCheckBean, NestMessage.NestCheckStatusNtfy>() {

    /**
     * Malformed JSON makes Gson throw instead of returning a partly filled bean.
     */
    override fun fromJsonStr(str: String): NestSystemSelfCheckBean {
        return Gson().fromJson(
            str,
            NestSystemSelfCheckBean::class.java
        )
    }

    /**
     * Serializes a default-constructed bean, so the text holds only default values.
     */
    override fun getJsonStr(): String {
        return Gson().toJson(
            NestSystemSelfCheckBean()
        )
    }

    override fun pack(bean: NestSystemSelfCheckBean): com.google.protobuf.Any? {
        val builder = NestMessage.NestCheckStatusNtfy.newBuilder()
        // Must precede build(), which freezes the builder into an immutable message.
        ReflectUtil.evaluationToProto(bean, builder, bean::class.java, builder::class.java)
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: com.google.protobuf.Any?): NestSystemSelfCheckBean? {
        // The safe call maps a null message to a null param, so unpack returns null.
        val param = message?.unpackMessage(NestMessage.NestCheckStatusNtfy::class.java)
        return if (param != null) {
            val value = NestSystemSelfCheckBean()
            // nest_result, fan_result and self_check are the only fields read back. Snake_case
            // bean names pair with the camelCase proto getters, and any other bean field keeps its
            // default.
            value.nest_result = param.nestResult
            value.fan_result = param.fanResult
            value.self_check = param.selfCheck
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
