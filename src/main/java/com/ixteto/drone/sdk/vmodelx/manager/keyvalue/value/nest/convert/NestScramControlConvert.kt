/*
 * Converts the nest scram control command between NestScramControlBean, JSON and a
 * NestMessage.NestCommand packed into Any, with ANY_DATA as its parameter type. It shares the
 * NestCommand type with NestMotorZeroConvert. Because of that, the bean produced from a
 * NestCommand depends on which converter is called, not on the content of the message.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.NestMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestScramControlBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class NestScramControlConvert : IIxtetoConverter<NestScramControlBean, NestMessage.NestCommand>() {
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun fromJsonStr(str: String): NestScramControlBean? {
        return Gson().fromJson(str, NestScramControlBean::class.java)
    }

    override fun getJsonStr(): String {
        return Gson().toJson(NestScramControlBean())
    }

    /**
     * ReflectUtil.evaluationToProto gets the bean as source and the builder as target, each with
     * its runtime class.
     */
    override fun pack(bean: NestScramControlBean): Any? {
        val builder = NestMessage.NestCommand.newBuilder()
        ReflectUtil.evaluationToProto(
            bean,
            builder,
            bean.javaClass,
            builder.javaClass
        )
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): NestScramControlBean? {
        // A null message or a null unpack result gives null. Otherwise
        // ReflectUtil.evaluationFromProto fills a new bean, which run returns.
        return message?.unpackMessage(NestMessage.NestCommand::class.java)?.let {
            NestScramControlBean().run {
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
