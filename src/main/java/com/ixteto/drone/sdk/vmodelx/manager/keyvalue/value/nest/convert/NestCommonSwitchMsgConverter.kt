/*
 * Converts a NestCommonSwitchMsgBean, which holds a single command value, to and from JSON and a
 * NestCommonSwitchMsg protobuf packed into an Any. Unlike the reflective converters, pack and
 * unpack move the command field directly, and AnyUtil comes from the pbprotocol utils package.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert

import ixteto.protocol.NestMessage

import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestCommonSwitchMsgBean
import com.google.gson.Gson
import com.google.protobuf.Any

class NestCommonSwitchMsgConverter :
    IIxtetoConverter<NestCommonSwitchMsgBean, NestMessage.NestCommonSwitchMsg>() {

    override fun getJsonStr(): String {
        // The JSON template is built from a bean whose command is 1.
        return Gson().toJson(NestCommonSwitchMsgBean(1))
    }

    override fun fromJsonStr(str: String): NestCommonSwitchMsgBean {
        return Gson().fromJson(str, NestCommonSwitchMsgBean::class.java)
    }

    /**
     * Only command is copied into the builder before the message is built and wrapped.
     */
    override fun pack(bean: NestCommonSwitchMsgBean): Any? {
        return NestMessage.NestCommonSwitchMsg.newBuilder()
            .setCommand(bean.command).build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): NestCommonSwitchMsgBean? {
        // Null when message is null or does not unpack as NestCommonSwitchMsg.
        val commonSwitch = message?.unpackMessage(NestMessage.NestCommonSwitchMsg::class.java)

        return commonSwitch?.run {
            // The new bean takes command from the unpacked message.
            NestCommonSwitchMsgBean(command)
        }
    }
}
