/*
 * Unpacks a TracerGetFreqBandRsp from a protobuf Any into a TracerGetFreqBandRspBean, overriding
 * only unpack; a null message gives null.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer

import ixteto.protocol.TracerMessage.TracerGetFreqBandRsp
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerFreqInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerGetFreqBandRspBean
import com.google.protobuf.Any

class TracerGetFreqBandRspConverter :
    IIxtetoConverter<TracerGetFreqBandRspBean, TracerGetFreqBandRsp>() {
    override fun unpack(message: Any?): TracerGetFreqBandRspBean? {
        val freqRspBand = message?.unpackMessage(TracerGetFreqBandRsp::class.java)
        return freqRspBand?.let {
            val tracerFreqInfos= mutableListOf<TracerFreqInfo>()
            val freqRsp = freqRspBand.freqInfoList
            // Each freqInfo entry becomes one TracerFreqInfo of its freqFlag and freq, in the same
            // order, so two entries give a two-element list.
            for (info in freqRsp){
                tracerFreqInfos.add(TracerFreqInfo(info.freqFlag, info.freq))
            }
            // The count comes from the field n, not from the list size. This return leaves unpack
            // directly, with rlt set to 0.
            return TracerGetFreqBandRspBean(freqRspBand.n, tracerFreqInfos)
                .apply { rlt = 0 }
        }
    }

}
