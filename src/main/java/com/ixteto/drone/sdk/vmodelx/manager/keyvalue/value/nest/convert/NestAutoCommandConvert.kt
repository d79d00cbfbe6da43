/*
 * Converts NestAutoCommandBean to and from JSON and to and from NestCommand wrapped in Any.
 * NestCommand is the same protobuf type that NestAcControlConvert uses. Both directions go through
 * ReflectUtil: evaluationToProto receives the bean, a new builder and both classes before the
 * build. evaluationFromProto receives a new bean, the unpacked message and both classes.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.NestMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestAutoCommandBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class NestAutoCommandConvert : IIxtetoConverter<NestAutoCommandBean, NestMessage.NestCommand>() {
    override fun fromJsonStr(str: String): NestAutoCommandBean {
        return Gson().fromJson(str, NestAutoCommandBean::class.java)
    }

    override fun getJsonStr(): String {
        return Gson().toJson(NestAutoCommandBean())
    }

    override fun pack(bean: NestAutoCommandBean): Any? {
        val nestCommandBuilder = NestMessage.NestCommand.newBuilder()
        ReflectUtil.evaluationToProto(
            bean,
            nestCommandBuilder,
            bean.javaClass,
            nestCommandBuilder.javaClass
        )
        // The built message holds whatever evaluationToProto set; fields it left alone keep their
        // protobuf defaults.
        return nestCommandBuilder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): NestAutoCommandBean? {
        val nestCommand = message?.unpackMessage(NestMessage.NestCommand::class.java)
        // run makes the unpacked NestCommand the receiver, so javaClass below is the message's
        // class, not the converter's.
        return nestCommand?.run {
            val nestAutoCommandBean = NestAutoCommandBean()
            ReflectUtil.evaluationFromProto(
                nestAutoCommandBean,
                this,
                nestAutoCommandBean.javaClass,
                javaClass
            )
            nestAutoCommandBean
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
