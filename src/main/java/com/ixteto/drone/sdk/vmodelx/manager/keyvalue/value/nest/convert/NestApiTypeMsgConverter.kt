/*
 * Maps NestApiType between NestApiTypeBean, JSON and a NestApiTypeMsg protobuf packed into Any.
 * The enum travels as its apiType number: pack writes it into the message, and unpack searches the
 * enum for the entry carrying the received number.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert

import ixteto.protocol.NestMessage

import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestApiTypeBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.enums.NestApiType
import com.google.gson.Gson
import com.google.protobuf.Any

class NestApiTypeMsgConverter : IIxtetoConverter<NestApiTypeBean, NestMessage.NestApiTypeMsg>() {
    /**
     * Ixteto is only the sample value for the JSON template.
     */
    override fun getJsonStr(): String {
        return Gson().toJson(
            NestApiTypeBean(
                NestApiType.Ixteto
            )
        )
    }

    override fun fromJsonStr(str: String): NestApiTypeBean {
        return Gson().fromJson(str,NestApiTypeBean::class.java)
    }

    override fun pack(bean: NestApiTypeBean): Any? {
        // Only apiType is set on the message, taken from the bean's enum entry.
        return NestMessage.NestApiTypeMsg.newBuilder()
            .setApiType(bean.apiType.apiType).build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): NestApiTypeBean? {
       return message?.unpackMessage(NestMessage.NestApiTypeMsg::class.java)
           ?.let {
               // A received apiType that no entry carries maps to UNKNOWN; if two entries shared a
               // number, the first declared would win.
               val ixtetoMode = NestApiType.values().find { atn->
                   atn.apiType == it.apiType
               }
               NestApiTypeBean(ixtetoMode?: NestApiType.UNKNOWN)
           }
    }
}
