/*
 * Converts a nest cabin control command between NestCabinControlBean, JSON and a NestCommand
 * protobuf wrapped in an Any. Both directions rely on ReflectUtil to copy values between the bean
 * and the protobuf. pack fills a NestCommand builder, builds it and wraps it. unpack opens the Any
 * and fills a new bean from it. getJsonStr gives a default bean as a template, and fromJsonStr
 * parses text back into the bean.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.NestMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestCabinControlBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestControlBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class NestCabinControlConvert : IIxtetoConverter<NestCabinControlBean, NestMessage.NestCommand>() {
    override fun getJsonStr(): String {
        return Gson().toJson(NestCabinControlBean())
    }

    override fun fromJsonStr(str: String): NestCabinControlBean {
        return Gson().fromJson(
            str,
            NestCabinControlBean::class.java
        )
    }

    /**
     * ReflectUtil writes the bean's values into the builder, and only then is the message built
     * and wrapped, so any value set after build would be lost.
     */
    override fun pack(bean: NestCabinControlBean) = NestMessage.NestCommand
        .newBuilder().let { builder ->
        ReflectUtil.evaluationToProto(
            bean,
            builder,
            bean::class.java,
            builder::class.java
        )
        builder.build()
    }?.let { AnyUtil.packMessage(it) }

    override fun unpack(message: Any?): NestCabinControlBean? {
        // A null message, or an Any that does not hold a NestCommand, gives null here, and unpack
        // then returns null.
        val controlResp = message?.unpackMessage(NestMessage.NestCommand::class.java)
        return controlResp?.run {
            NestCabinControlBean().apply {
                // The bean is created with its defaults first, so bean fields that ReflectUtil
                // does not match keep those defaults.
                ReflectUtil.evaluationFromProto(
                    this,
                    controlResp,
                    this::class.java,
                    controlResp::class.java
                )
            }
        }
    }

    /**
     * The parameter type is ANY_DATA because the payload travels as a packed Any.
     */
    override fun getParameterMessageType() = DroneBaseParamModel.DroneParameterType.ANY_DATA
}
