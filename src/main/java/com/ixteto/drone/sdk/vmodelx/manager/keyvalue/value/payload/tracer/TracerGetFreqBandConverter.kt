/*
 * Converts a status-only message between TracerGetFreqBandReqBean, the TracerGetFreqBandReq
 * protobuf message and JSON via Gson.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer

import ixteto.protocol.TracerMessage.TracerGetFreqBandReq
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerGetFreqBandReqBean
import com.google.gson.Gson
import com.google.protobuf.Any

class TracerGetFreqBandConverter :
    IIxtetoConverter<TracerGetFreqBandReqBean, TracerGetFreqBandReq>() {

    /**
     * Serializes a sample bean whose status is 0.
     */
    override fun getJsonStr(): String {
        val status = 0
        val bean = TracerGetFreqBandReqBean(status)
        return Gson().toJson(bean)

    }

    /**
     * Gson throws JsonSyntaxException on malformed input.
     */
    override fun fromJsonStr(str: String): TracerGetFreqBandReqBean {
        return Gson().fromJson(str, TracerGetFreqBandReqBean::class.java)
    }

    override fun unpack(message: Any?): TracerGetFreqBandReqBean? {
        // A null message gives a null bean; otherwise the status is copied as is.
        val freqBandReq = message?.unpackMessage(TracerGetFreqBandReq::class.java)
        return freqBandReq?.let {
            TracerGetFreqBandReqBean(freqBandReq.status)
        }
    }

    override fun pack(bean: TracerGetFreqBandReqBean): Any? {

        // Only status is set, so a bean packed here unpacks to the same status.
        return TracerGetFreqBandReq.newBuilder().setStatus(bean.status).build()?.let { AnyUtil.packMessage(it) }
    }
}
