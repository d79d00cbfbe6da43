/*
 * Maps the antennae IO mode between NestAntennaeModeSwitchMsgBean, JSON and a
 * NestAntennaeModeSwitchMsg protobuf packed into Any. Only the mode field crosses over: pack
 * writes the enum's value number, and unpack looks that number up among the AntennaeIOMode
 * entries.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert

import ixteto.protocol.NestMessage

import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestAntennaeModeSwitchMsgBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.enums.AntennaeIOMode
import com.google.gson.Gson
import com.google.protobuf.Any

class NestAntennaeModeSwitchMsgConverter : IIxtetoConverter<NestAntennaeModeSwitchMsgBean, NestMessage.NestAntennaeModeSwitchMsg>() {

    override fun getJsonStr(): String {
        // Uses SISO as the sample mode for the JSON template.
        return Gson().toJson(
            NestAntennaeModeSwitchMsgBean(
                AntennaeIOMode.SISO
            )
        )
    }

    override fun fromJsonStr(str: String): NestAntennaeModeSwitchMsgBean {
        return Gson().fromJson(str,NestAntennaeModeSwitchMsgBean::class.java)
    }

    override fun pack(bean: NestAntennaeModeSwitchMsgBean): Any? {
        // Sends bean.mode.value, so the peer receives the entry's number, not its name.
        return NestMessage.NestAntennaeModeSwitchMsg.newBuilder()
            .setMode(bean.mode.value).build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): NestAntennaeModeSwitchMsgBean? {
        return message?.unpackMessage(NestMessage.NestAntennaeModeSwitchMsg::class.java)
            ?.let {
                // find returns the first entry whose value equals the received mode; a number with
                // no match becomes UNKNOWN instead of null.
                val ixtetoMode = AntennaeIOMode.values().find { atn->
                    atn.value == it.mode
                }
                NestAntennaeModeSwitchMsgBean(ixtetoMode?: AntennaeIOMode.UNKNOWN)
            }
    }

}
