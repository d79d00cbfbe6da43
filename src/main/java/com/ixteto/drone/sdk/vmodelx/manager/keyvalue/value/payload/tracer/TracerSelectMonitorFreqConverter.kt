/*
 * Converts a three-value tracer message (mode, freq, reserve) between its bean, Gson JSON and a
 * protobuf Any, copying each value one to one in both directions.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer

import ixteto.protocol.TracerMessage.TracerSelectMonitorFreq
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerSelectMonitorFreqBean
import com.google.gson.Gson
import com.google.protobuf.Any

class TracerSelectMonitorFreqConverter : IIxtetoConverter<TracerSelectMonitorFreqBean, TracerSelectMonitorFreq>() {

    override fun getJsonStr(): String {
        // Sample JSON with mode 1, freq 1000 and reserve 0, given in the bean constructor's
        // parameter order.
        return Gson().toJson(TracerSelectMonitorFreqBean(1, 1000, 0))
    }

    override fun fromJsonStr(str: String): TracerSelectMonitorFreqBean? {
        return Gson().fromJson(str, TracerSelectMonitorFreqBean::class.java)
    }

    override fun pack(bean: TracerSelectMonitorFreqBean): Any? {

        return AnyUtil.packMessage(
            TracerSelectMonitorFreq.newBuilder().setMode(
                bean.mode
            ).setFreq(bean.freq).setReserve(bean.reserve)
                .build()
        )
    }

    override fun unpack(message: Any?): TracerSelectMonitorFreqBean? {
        // Gives null if message is null or unpackMessage returns null; otherwise the three fields
        // go into a new bean in constructor order.
        var tracerSelectMonitorFreqRsp = message?.unpackMessage(TracerSelectMonitorFreq::class.java)

        return if (tracerSelectMonitorFreqRsp != null) {
            TracerSelectMonitorFreqBean(
                tracerSelectMonitorFreqRsp!!.mode,
                tracerSelectMonitorFreqRsp!!.freq,
                tracerSelectMonitorFreqRsp!!.reserve
            )
        } else {
            null
        }
    }

}
