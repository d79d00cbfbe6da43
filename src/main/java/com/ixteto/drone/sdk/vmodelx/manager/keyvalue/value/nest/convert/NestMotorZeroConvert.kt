/*
 * Converts a nest motor zero command bean to and from JSON and to and from a
 * NestMessage.NestCommand packed into Any, with ANY_DATA as its parameter type. Both directions
 * hand the field copying to ReflectUtil, passing the bean, the builder or message, and both
 * runtime classes. NestScramControlConvert uses the same NestCommand type, so the two converters
 * differ only in the bean they fill.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.NestMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestMotorZeroBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class NestMotorZeroConvert : IIxtetoConverter<NestMotorZeroBean, NestMessage.NestCommand>() {
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun fromJsonStr(str: String): NestMotorZeroBean? {
        return Gson().fromJson(str, NestMotorZeroBean::class.java)
    }

    override fun getJsonStr(): String {
        return Gson().toJson(NestMotorZeroBean())
    }

    override fun pack(bean: NestMotorZeroBean): Any? {
        val builder = NestMessage.NestCommand.newBuilder()
        ReflectUtil.evaluationToProto(
            bean,
            builder,
            bean.javaClass,
            builder.javaClass
        )
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): NestMotorZeroBean? {
        return message?.unpackMessage(NestMessage.NestCommand::class.java)?.let {
            // The new bean is passed first as the target and the unpacked message second. run then
            // returns that bean, and null comes back instead when message or its unpack result is
            // null.
            NestMotorZeroBean().run {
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
