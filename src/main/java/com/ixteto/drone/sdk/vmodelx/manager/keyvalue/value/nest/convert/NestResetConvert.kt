/*
 * Converts the nest reset command between NestResetBean, JSON and a NestMessage.NestResetCommand
 * packed into Any, with ANY_DATA as its parameter type. pack fills a builder through
 * ReflectUtil.evaluationToProto and packs the built message. unpack reverses this through
 * ReflectUtil.evaluationFromProto into a newly made bean.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.NestMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestResetBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class NestResetConvert : IIxtetoConverter<NestResetBean, NestMessage.NestResetCommand>() {

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun fromJsonStr(str: String): NestResetBean? {
        return Gson().fromJson(str, NestResetBean::class.java)
    }

    /**
     * The sample JSON is a default-constructed bean, which fromJsonStr reads back with the same
     * Gson mapping.
     */
    override fun getJsonStr(): String {
        return Gson().toJson(NestResetBean())
    }

    override fun pack(bean: NestResetBean): Any? {
        val builder = NestMessage.NestResetCommand.newBuilder()
        ReflectUtil.evaluationToProto(
            bean,
            builder,
            bean.javaClass,
            builder.javaClass
        )
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    /**
     * Gives null when message is null or unpackMessage returns null. Otherwise run returns the
     * filled bean.
     */
    override fun unpack(message: Any?): NestResetBean? {
        return message?.unpackMessage(NestMessage.NestResetCommand::class.java)?.let {
            NestResetBean().run {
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
