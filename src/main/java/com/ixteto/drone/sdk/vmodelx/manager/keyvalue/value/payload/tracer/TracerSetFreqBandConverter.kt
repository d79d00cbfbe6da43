/*
 * Builds a tracer frequency band request from a bean or from Gson JSON and packs it into a
 * protobuf Any: a count plus a list of flag and frequency pairs. Conversion runs only outward,
 * because unpack always returns null.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer

import ixteto.protocol.TracerMessage
import ixteto.protocol.TracerMessage.TracerSetFreqBandReq
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerFreqInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerSetFreqBandReqBean
import com.google.gson.Gson
import com.google.protobuf.Any

class TracerSetFreqBandConverter : IIxtetoConverter<TracerSetFreqBandReqBean, TracerSetFreqBandReq>() {

    override fun getJsonStr(): String {
        val tracerSetFreqBandReqBean = TracerSetFreqBandReqBean()
        val list = arrayListOf<TracerFreqInfo>()
        list.add(TracerFreqInfo(0, 2))
        list.add(TracerFreqInfo(1, 3))
        // num is derived from the list size here, which is 2 for this sample.
        tracerSetFreqBandReqBean.num = list.size
        tracerSetFreqBandReqBean.freqInfos = list
        return Gson().toJson(tracerSetFreqBandReqBean)
    }

    override fun fromJsonStr(str: String): TracerSetFreqBandReqBean? {
        return Gson().fromJson(str, TracerSetFreqBandReqBean::class.java)
    }

    override fun pack(bean: TracerSetFreqBandReqBean): Any? {
        val freInfo = bean.freqInfos.map {
            TracerMessage.TracerFreqInfo.newBuilder().setFreqFlag(it.freqFlag).setFreq(it.freq).build()
        }
        return AnyUtil.packMessage(
            TracerSetFreqBandReq.newBuilder().setN(bean.num).apply {
                bean.freqInfos.forEach {
                    addFreqInfo(
                        TracerMessage.TracerFreqInfo.newBuilder().setFreqFlag(it.freqFlag).setFreq(it.freq).build()
                    )
                }
            }.build()
        )
    }

    override fun unpack(message: Any?): TracerSetFreqBandReqBean? = null

}
