/*
 * Converts RTK command requests between RtkCommandBean and RtkMessage.RtkCommand, and between the
 * bean and JSON. The only field carried in either direction is rtkSwitch.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk

import ixteto.protocol.RtkMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean.RtkCommandBean
import com.google.gson.Gson
import com.google.protobuf.Any

class RtkCommandConvert : IIxtetoConverter<RtkCommandBean, RtkMessage.RtkCommand>() {
    override fun getJsonStr(): String =
            Gson().toJson(RtkCommandBean())

    override fun fromJsonStr(str: String): RtkCommandBean? =
        Gson().fromJson(str, RtkCommandBean::class.java)

    override fun pack(bean: RtkCommandBean): Any? =
        RtkMessage.RtkCommand.newBuilder()
            .setRtkSwitch(bean.rtkSwitch)
            .build()?.let { AnyUtil.packMessage(it) }

    /**
     * A null message or a null unpack result yields null. Otherwise a new bean receives the
     * message's rtkSwitch, where it names the message and the bare name is the bean's field.
     */
    override fun unpack(message: Any?): RtkCommandBean? =
        message?.unpackMessage(RtkMessage.RtkCommand::class.java)?.let {
            RtkCommandBean().apply {
                rtkSwitch = it.rtkSwitch
            }
        }
}
