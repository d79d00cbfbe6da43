/*
 * Converts the nest RTK status notification between NestRtkStatusNotifyBean, JSON and an
 * RtkMessage.NestRtkStatusNotify packed into Any, with ANY_DATA as its parameter type. pack builds
 * the message after ReflectUtil.evaluationToProto has been given the bean and the builder. unpack
 * goes the other way, copying through ReflectUtil.evaluationFromProto into a newly made bean.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.RtkMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean.NestRtkStatusNotifyBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class NestRTKInfoConvert : IIxtetoConverter<NestRtkStatusNotifyBean, RtkMessage.NestRtkStatusNotify>() {
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun fromJsonStr(str: String): NestRtkStatusNotifyBean? {
        return Gson().fromJson(str, NestRtkStatusNotifyBean::class.java)
    }

    override fun getJsonStr(): String {
        return Gson().toJson(NestRtkStatusNotifyBean())
    }

    /**
     * The builder must go through ReflectUtil before build, because build captures only the fields
     * set on the builder at that moment.
     */
    override fun pack(bean: NestRtkStatusNotifyBean): Any? {
        val builder = RtkMessage.NestRtkStatusNotify.newBuilder()
        ReflectUtil.evaluationToProto(
            bean,
            builder,
            bean.javaClass,
            builder.javaClass
        )
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    /**
     * A null message, or null from unpackMessage, gives null rather than an empty bean.
     */
    override fun unpack(message: Any?): NestRtkStatusNotifyBean? {
        return message?.unpackMessage(RtkMessage.NestRtkStatusNotify::class.java)?.let {
            NestRtkStatusNotifyBean().run {
                ReflectUtil.evaluationFromProto(
                    this,
                    it,
                    this.javaClass,
                    it.javaClass
                )
                this
            }
        }
    }
}
