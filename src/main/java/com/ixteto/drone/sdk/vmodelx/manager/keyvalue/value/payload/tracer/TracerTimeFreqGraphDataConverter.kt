/*
 * Converts one frame of tracer graph data between its bean, Gson JSON and a protobuf Any. The
 * frame holds a timestamp, frequency, frame count, frame index, frame size and a raw byte payload.
 * Only the payload changes form: it is a ByteArray in the bean and a ByteString in the message.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer

import ixteto.protocol.TracerMessage.TracerTimeFreqGraphData
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerTimeFreqGraphDataBean
import com.google.gson.Gson
import com.google.protobuf.Any
import com.google.protobuf.ByteString

class TracerTimeFreqGraphDataConverter : IIxtetoConverter<TracerTimeFreqGraphDataBean, TracerTimeFreqGraphData>() {

    override fun getJsonStr(): String {
        // The timestamp comes from System.currentTimeMillis, so each call yields different JSON;
        // the payload is 100 zero bytes, which Gson writes as an array of numbers.
        val TracerTimeFreqGraphDataBean = TracerTimeFreqGraphDataBean(
            System.currentTimeMillis(),
            1000,
            10,
            0,
            100,
            ByteArray(100)
        )

        return Gson().toJson(TracerTimeFreqGraphDataBean)
    }

    override fun fromJsonStr(str: String): TracerTimeFreqGraphDataBean? {
        return Gson().fromJson(str, TracerTimeFreqGraphDataBean::class.java)
    }

    /**
     * ByteString.copyFrom copies the bean's bytes, so later changes to bean.data do not reach the
     * packed message.
     */
    override fun pack(bean: TracerTimeFreqGraphDataBean): Any? {
        return AnyUtil.packMessage(
            TracerTimeFreqGraphData.newBuilder()
                .setTimestamp(bean.timestamp)
                .setFreq(bean.freq)
                .setFrameNum(bean.frameNum)
                .setFrameIdx(bean.frameIdx)
                .setFrameSize(bean.frameSize)
                .setData(ByteString.copyFrom(bean.data))
                .build()
        )
    }

    override fun unpack(message: Any?): TracerTimeFreqGraphDataBean? {
        // data.toByteArray returns a new array, so the bean does not share byte storage with the
        // message.
        return message?.unpackMessage(TracerTimeFreqGraphData::class.java)?.let { TracerTimeFreqGraphData ->
            TracerTimeFreqGraphDataBean(
                TracerTimeFreqGraphData.timestamp,
                TracerTimeFreqGraphData.freq,
                TracerTimeFreqGraphData.frameNum,
                TracerTimeFreqGraphData.frameIdx,
                TracerTimeFreqGraphData.frameSize,
                TracerTimeFreqGraphData.data.toByteArray()
            )
        }
    }
}
