/*
 * Converts a tracer work-mode control command between a TracerWorkModeControlMessageBean, a
 * protobuf TracerWorkModeControlMessage packed into an Any, and Gson JSON. pack copies six bean
 * fields into the message. unpack rebuilds the bean from five of those fields through its
 * constructor and then assigns seq on its own.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer

import ixteto.protocol.TracerMessage
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerWorkModeControlMessageBean
import com.google.gson.Gson
import com.google.protobuf.Any

class TracerWorkModeControlMessageConverter:IIxtetoConverter<TracerWorkModeControlMessageBean, TracerMessage.TracerWorkModeControlMessage>() {
    override fun pack(bean: TracerWorkModeControlMessageBean): Any?
    {
        // Each assignment on it calls the matching Java builder setter through Kotlin property
        // syntax.
        TracerMessage.TracerWorkModeControlMessage.newBuilder().let{
            it.seq=bean.seq
            it.workMode=bean.workMode
            it.dxNum=bean.dxNum
            it.dxFreq=bean.dxFreq
            it.airType=bean.airType
            it.confidenceThr=bean.confidenceThr
            // The packed Any is returned from inside the let, so the null return below is reached
            // only when build() yields null.
            it.build()?.let {  tracerWorkModeControlMessage ->
                return AnyUtil.packMessage(tracerWorkModeControlMessage)
            }
        }
        return null
    }

    override fun unpack(message: Any?): TracerWorkModeControlMessageBean?{
        var tracerWorkModeControlMessage = message?.unpackMessage(TracerMessage.TracerWorkModeControlMessage::class.java)
        tracerWorkModeControlMessage?.run {
            // seq is not a constructor argument, so it is copied in the next statement.
            var data =TracerWorkModeControlMessageBean(workMode , dxNum,dxFreq,airType,confidenceThr)
            data.seq=tracerWorkModeControlMessage.seq
            return data
        }
        return null
    }

    override fun getJsonStr(): String {
        // These five fixed numbers fill the constructor arguments in the same order as unpack
        // passes workMode, dxNum, dxFreq, airType and confidenceThr.
        return Gson().toJson(TracerWorkModeControlMessageBean(789, 101, 202, 0, 1))
    }

    override fun fromJsonStr(str: String): TracerWorkModeControlMessageBean {
        return Gson().fromJson(str, TracerWorkModeControlMessageBean::class.java)
    }

}
