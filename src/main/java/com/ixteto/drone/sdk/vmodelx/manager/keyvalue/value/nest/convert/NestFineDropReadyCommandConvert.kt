/*
 * Converts the fine drop ready state between FineDropReadyBean, JSON and a
 * NestStatusInfoNotifyToDroneMsg protobuf packed into an Any. ReflectUtil copies values from bean
 * to builder when packing and from message to a new bean when unpacking. getJsonStr gives a
 * default bean's JSON as a template, and fromJsonStr parses that form back into the bean.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.NestMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.FineDropReadyBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class NestFineDropReadyCommandConvert :
    IIxtetoConverter<FineDropReadyBean, NestMessage.NestStatusInfoNotifyToDroneMsg>() {
    override fun getJsonStr(): String {
        return Gson().toJson(FineDropReadyBean())
    }

    override fun fromJsonStr(str: String): FineDropReadyBean {
        return Gson().fromJson(
            str,
            FineDropReadyBean::class.java
        )
    }

    /**
     * Values from the bean go into the NestStatusInfoNotifyToDroneMsg builder by reflection, and
     * only after that is the message built and wrapped with AnyUtil.packMessage.
     */
    override fun pack(bean: FineDropReadyBean) = NestMessage.NestStatusInfoNotifyToDroneMsg
        .newBuilder().let { builder ->
        ReflectUtil.evaluationToProto(
            bean,
            builder,
            bean::class.java,
            builder::class.java
        )
        builder.build()
    }?.let { AnyUtil.packMessage(it) }

    override fun unpack(message: Any?): FineDropReadyBean? {
        // msg is null when message is null or holds a different type, and unpack then returns
        // null.
        val msg = message?.unpackMessage(NestMessage.NestStatusInfoNotifyToDroneMsg::class.java)
        return msg?.run {
            FineDropReadyBean().apply {
                // A default bean is filled from msg, so bean fields with no matching message field
                // keep their defaults.
                ReflectUtil.evaluationFromProto(
                    this,
                    msg,
                    this::class.java,
                    msg::class.java
                )
            }
        }
    }

    /**
     * ANY_DATA marks the value as a packed Any.
     */
    override fun getParameterMessageType() = DroneBaseParamModel.DroneParameterType.ANY_DATA
}
