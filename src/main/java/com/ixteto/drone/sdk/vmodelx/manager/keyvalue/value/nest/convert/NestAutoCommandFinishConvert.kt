/*
 * Converts NestAutoCommandFinishBean to and from JSON and to and from a NestAutoCommandFinishNtfy
 * protobuf in Any. The two directions are not symmetric. pack fills the builder through
 * ReflectUtil.evaluationToProto, while unpack copies errorCode and autoCommandType by hand into a
 * new bean.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.NestMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestAutoCommandFinishBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class NestAutoCommandFinishConvert :
    IIxtetoConverter<NestAutoCommandFinishBean, NestMessage.NestAutoCommandFinishNtfy>() {
    override fun fromJsonStr(str: String): NestAutoCommandFinishBean {
        return Gson().fromJson(str, NestAutoCommandFinishBean::class.java)
    }

    override fun getJsonStr(): String {
        return Gson().toJson(NestAutoCommandFinishBean())
    }

    override fun pack(bean: NestAutoCommandFinishBean): Any? {
        val nestAutoCommandFinishNtfyBuilder =
            NestMessage.NestAutoCommandFinishNtfy.newBuilder()
        ReflectUtil.evaluationToProto(
            bean,
            nestAutoCommandFinishNtfyBuilder,
            bean.javaClass,
            nestAutoCommandFinishNtfyBuilder.javaClass
        )
        return nestAutoCommandFinishNtfyBuilder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): NestAutoCommandFinishBean? {
        // A null message, or a null from unpackMessage, skips the run block and makes the result
        // null.
        val nestCommand =
            message?.unpackMessage(NestMessage.NestAutoCommandFinishNtfy::class.java)
        return nestCommand?.run {
            val nestAutoCommandFinishBean = NestAutoCommandFinishBean()
            // Only these two fields are read back; any other property of the bean keeps the value
            // its no-argument constructor gives it.
            nestAutoCommandFinishBean.errorCode = errorCode
            nestAutoCommandFinishBean.autoCommandType = autoCommandType
            nestAutoCommandFinishBean
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        // Reports ANY_DATA, in line with the Any that pack returns and unpack takes.
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
