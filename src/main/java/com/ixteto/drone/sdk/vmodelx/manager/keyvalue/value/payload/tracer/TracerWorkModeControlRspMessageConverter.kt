/*
 * Converts a tracer work-mode control response, which carries only seq and rlt, between a
 * TracerWorkModeControlRspMessageBean, a protobuf Any and Gson JSON. pack writes both fields into
 * a TracerWorkModeControlRspMessage and packs it. unpack creates an empty bean and copies both
 * fields back in. Unlike the other tracer converters here, rlt comes from the message rather than
 * being fixed at 0.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer

import ixteto.protocol.TracerMessage
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerWorkModeControlRspMessageBean
import com.google.gson.Gson
import com.google.protobuf.Any

class TracerWorkModeControlRspMessageConverter:
    IIxtetoConverter<TracerWorkModeControlRspMessageBean, TracerMessage.TracerWorkModeControlRspMessage>() {
    override fun getJsonStr(): String {
        // The single constructor argument here is 0. unpack instead calls the no-argument
        // constructor and fills seq and rlt afterwards.
        return Gson().toJson(TracerWorkModeControlRspMessageBean(0))
    }

    override fun fromJsonStr(str: String): TracerWorkModeControlRspMessageBean {
        return Gson().fromJson(str, TracerWorkModeControlRspMessageBean::class.java)
    }

    override fun pack(bean: TracerWorkModeControlRspMessageBean): Any?
    {
        // The builder's seq and rlt are set through Kotlin property syntax, and the packed Any is
        // returned from inside the nested let.
        TracerMessage.TracerWorkModeControlRspMessage.newBuilder().let{
            it.seq=bean.seq
            it.rlt=bean.rlt
            it.build()?.let {  tracerWorkModeControlRspMessage ->
                return AnyUtil.packMessage(tracerWorkModeControlRspMessage)
            }
        }
        return null
    }

    override fun unpack(message: Any?): TracerWorkModeControlRspMessageBean?{
        var workModeControlRspMessage = message?.unpackMessage(TracerMessage.TracerWorkModeControlRspMessage::class.java)
        workModeControlRspMessage?.run {
            // If the message is null or cannot be unpacked, run is skipped and null is returned.
            var data =TracerWorkModeControlRspMessageBean()
            data.seq=workModeControlRspMessage.seq
            data.rlt=workModeControlRspMessage.rlt
            return data
        }
        return null
    }
}
