/*
 * Converts a nest RTK switch setting between JSON, the NestRtkSwitch bean and a protobuf
 * RtkCommand wrapped in Any. pack fills a fresh builder from the bean through ReflectUtil, builds
 * it and wraps the message. unpack goes the other way and copies only rtkSwitch into a new bean.
 * The reported parameter type is ANY_DATA.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.RtkMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.rtk.NestRtkSwitch
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class NestRTKSwitchConvert : IIxtetoConverter<NestRtkSwitch, RtkMessage.RtkCommand>() {

    /**
     * Gson returns null for an empty string, so callers must handle a null bean.
     */
    override fun fromJsonStr(str: String): NestRtkSwitch? {
        return Gson().fromJson(str, NestRtkSwitch::class.java)
    }

    /**
     * The JSON template comes from a default-constructed bean, so every field shows its default
     * value.
     */
    override fun getJsonStr() = Gson().toJson(NestRtkSwitch())

    override fun pack(bean: NestRtkSwitch): Any? {
        val builder = RtkMessage.RtkCommand.newBuilder()
        ReflectUtil.evaluationToProto(bean, builder, bean.javaClass, builder.javaClass)
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): NestRtkSwitch? {
        // A null message yields null through the safe call, and so does a null result from
        // unpackMessage; bean fields other than rtkSwitch keep their defaults.
        return (message?.unpackMessage(RtkMessage.RtkCommand::class.java))?.run {
            NestRtkSwitch().also {
                it.rtkSwitch = this.rtkSwitch
            }
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType =
        DroneBaseParamModel.DroneParameterType.ANY_DATA
}
