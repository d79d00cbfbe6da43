/*
 * Maps the remote controller connection status notification, made of connectStatus and
 * signalValue, between RC58ConnectStatusNtfyBean and RC58ConnectStatusNtfy packed in a protobuf
 * Any. Gson handles the JSON form.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol

import ixteto.protocol.RemoteControlMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.RC58ConnectStatusNtfyBean
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 * 遥控器连接状态数据
 */
class Rc58ConnectStatusNtfyConverter :
    IIxtetoConverter<RC58ConnectStatusNtfyBean, RemoteControlMessage.RC58ConnectStatusNtfy>() {
    override fun getJsonStr(): String {
        // Emits a default-constructed bean as the JSON template.
        return Gson().toJson(
            RC58ConnectStatusNtfyBean()
        )
    }

    override fun fromJsonStr(str: String): RC58ConnectStatusNtfyBean? {
        return Gson().fromJson(str, RC58ConnectStatusNtfyBean::class.java)
    }

    override fun pack(bean: RC58ConnectStatusNtfyBean): Any? {
        return RemoteControlMessage.RC58ConnectStatusNtfy.newBuilder().apply {
            connectStatus = bean.connectStatus
            signalValue = bean.signalValue
        }.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(anyMessage: Any?): RC58ConnectStatusNtfyBean? {
        // A null anyMessage, or a payload of another type, gives null instead of a bean.
        return anyMessage?.unpackMessage(RemoteControlMessage.RC58ConnectStatusNtfy::class.java)
            ?.let {
                // The arguments are positional, so they must stay in the bean constructor's
                // parameter order.
                RC58ConnectStatusNtfyBean(it.connectStatus, it.signalValue)
            }
    }

}
