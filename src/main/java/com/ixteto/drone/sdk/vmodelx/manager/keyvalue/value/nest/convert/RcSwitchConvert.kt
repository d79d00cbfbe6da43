/*
 * Converts between RcModeSwitchBean and the RemoteControlModeOuterClass.RemoteControlMode protobuf
 * wrapped in a protobuf Any. The two directions copy fields differently. pack sets exactly three
 * fields by hand: messageType, paramsLength and actionType. unpack instead copies the decoded
 * message into a new bean through ReflectUtil. A field added to the bean can therefore come back
 * from unpack but is never sent by pack until it is added to the setter chain.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.RemoteControlModeOuterClass

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.RcModeSwitchBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class RcSwitchConvert : IIxtetoConverter<RcModeSwitchBean, RemoteControlModeOuterClass.RemoteControlMode>() {
    override fun fromJsonStr(str: String): RcModeSwitchBean {
        return Gson().fromJson(str, RcModeSwitchBean::class.java)
    }

    override fun getJsonStr(): String {
        return Gson().toJson(RcModeSwitchBean())
    }

    /**
     * The setter chain fixes the outgoing fields to these three; any other bean field is ignored
     * when packing.
     */
    override fun pack(bean: RcModeSwitchBean): Any? {
        val builder = RemoteControlModeOuterClass.RemoteControlMode.newBuilder()
            .setMessageType(bean.messageType)
            .setParamsLength(bean.paramsLength)
            .setActionType(bean.actionType)
        val protoData: RemoteControlModeOuterClass.RemoteControlMode? = builder.build()
        return protoData?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): RcModeSwitchBean? {
        val protoBean = message?.unpackMessage(RemoteControlModeOuterClass.RemoteControlMode::class.java)
        if (protoBean != null) {
            val bean = RcModeSwitchBean()
            // Reflection-based copy, so which fields are filled depends on ReflectUtil rather than
            // on the three setters used in pack.
            ReflectUtil.evaluationFromProto(bean, protoBean, bean::class.java, protoBean::class.java)
            return bean
        }
        return null
    }

    /**
     * ANY_DATA matches the Any-wrapped payload that pack returns.
     */
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
