/*
 * Converts watchdog settings between WatchDogBean, JSON text through Gson, and a NestWatchDogMsg
 * protobuf wrapped in a protobuf Any. Packing fills a message builder from the bean by reflection,
 * then wraps the built message. Unpacking goes the other way: it takes the message out of the Any,
 * then copies it into a new bean by reflection. No state is kept between calls, and each call
 * makes its own Gson instance.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.watchdog

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.NestMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class NestWatchDogConvert :
    IIxtetoConverter<WatchDogBean, NestMessage.NestWatchDogMsg>() {
    override fun fromJsonStr(str: String): WatchDogBean {
        return Gson().fromJson(str, WatchDogBean::class.java)
    }

    override fun getJsonStr(): String {
        // Serializes a default bean, so the template carries command 1, overtime 15 and mode 1.
        return Gson().toJson(WatchDogBean())
    }

    override fun pack(bean: WatchDogBean): Any? {
        val builder =
            NestMessage.NestWatchDogMsg.newBuilder()
        // Reflection copies the bean's values into the builder, matched against the builder class.
        ReflectUtil.evaluationToProto(
            bean,
            builder,
            bean.javaClass,
            builder.javaClass
        )
        val message =
            builder.build()
        return message?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): WatchDogBean? {
        val reportMsg =
            message?.unpackMessage(NestMessage.NestWatchDogMsg::class.java)
        return if (reportMsg != null) {
            val droneVisionMVPBean =
                WatchDogBean()
            // The bean starts from its defaults, so any field the copy leaves alone keeps 1, 15 or
            // 1.
            ReflectUtil.evaluationFromProto(
                droneVisionMVPBean,
                reportMsg,
                droneVisionMVPBean.javaClass,
                reportMsg.javaClass
            )
            droneVisionMVPBean
        } else {
            null
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        // Reports ANY_DATA, which matches the Any wrapping used by pack and unpack.
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
