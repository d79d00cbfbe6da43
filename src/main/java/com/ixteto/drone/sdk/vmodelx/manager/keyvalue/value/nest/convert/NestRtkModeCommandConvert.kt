/*
 * Converts the RTK work mode command between the NestRtkModeCommand bean, JSON and an
 * RtkMessage.RtkWorkModeCommand packed into Any, with ANY_DATA as its parameter type. Field
 * copying in both directions goes through ReflectUtil, which is given the bean, the builder or
 * message, and both runtime classes. For JSON, a default-constructed bean serves as the getJsonStr
 * sample, and fromJsonStr reads through the same Gson mapping.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.RtkMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.rtk.NestRtkModeCommand
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class NestRtkModeCommandConvert :
    IIxtetoConverter<NestRtkModeCommand, RtkMessage.RtkWorkModeCommand>() {
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun fromJsonStr(str: String): NestRtkModeCommand? {
        return Gson().fromJson(str, NestRtkModeCommand::class.java)
    }

    override fun getJsonStr(): String {
        return Gson().toJson(NestRtkModeCommand())
    }

    /**
     * Reflection fills the builder first, and only then is the message built and packed.
     */
    override fun pack(bean: NestRtkModeCommand): Any? {
        val builder = RtkMessage.RtkWorkModeCommand.newBuilder()
        ReflectUtil.evaluationToProto(
            bean,
            builder,
            bean.javaClass,
            builder.javaClass
        )
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    /**
     * A null message, or a null unpack result, gives null instead of a bean.
     */
    override fun unpack(message: Any?): NestRtkModeCommand? {
        return message?.unpackMessage(RtkMessage.RtkWorkModeCommand::class.java)?.let {
            NestRtkModeCommand().run {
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
