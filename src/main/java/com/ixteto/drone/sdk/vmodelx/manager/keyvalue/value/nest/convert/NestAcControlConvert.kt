/*
 * Converts a NestCabinControlBean to and from JSON text and to and from a NestCommand protobuf
 * wrapped in Any. Packing hands the bean and a new builder to ReflectUtil.evaluationToProto before
 * building. Unpacking opens the Any as a NestCommand and fills a fresh bean through
 * ReflectUtil.evaluationFromProto.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.NestMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestCabinControlBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class NestAcControlConvert : IIxtetoConverter<NestCabinControlBean, NestMessage.NestCommand>() {
    override fun fromJsonStr(str: String): NestCabinControlBean {
        return Gson().fromJson(str, NestCabinControlBean::class.java)
    }

    override fun getJsonStr(): String {
        // Serializes a default-constructed bean, giving a JSON template in the shape fromJsonStr
        // reads.
        return Gson().toJson(NestCabinControlBean())
    }

    override fun pack(bean: NestCabinControlBean): Any? {
        val nestCommandBuilder = NestMessage.NestCommand.newBuilder()
        ReflectUtil.evaluationToProto(
            bean,
            nestCommandBuilder,
            bean.javaClass,
            nestCommandBuilder.javaClass
        )
        return nestCommandBuilder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): NestCabinControlBean? {
        // A null message short-circuits to null, and so does a null from unpackMessage.
        val nestCommand = message?.unpackMessage(NestMessage.NestCommand::class.java)
        // Inside run the NestCommand is the receiver, so this and javaClass below refer to the
        // message, not the converter.
        return nestCommand?.run {
            val nestCabinControlBean = NestCabinControlBean()
            ReflectUtil.evaluationFromProto(
                nestCabinControlBean,
                this,
                nestCabinControlBean.javaClass,
                javaClass
            )
            nestCabinControlBean
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
