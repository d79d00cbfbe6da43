/*
 * Converts a work band setting, a count plus a list of frequencies, between its bean and a
 * protobuf message in a protobuf Any, with Gson for the JSON forms. pack and unpack copy both
 * fields as they are. The sample from getJsonStr holds a count of 3 and the frequencies 2400, 2450
 * and 2500.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer

import ixteto.protocol.TracerMessage

import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerConfigWorkBandBean
import com.google.gson.Gson
import com.google.protobuf.Any

class TracerConfigWorkBandConverter : IIxtetoConverter<TracerConfigWorkBandBean, TracerMessage.TracerConfigWorkBand>() {
    override fun getJsonStr(): String {
        val freqList = listOf(2400,2450,2500)
        return Gson().toJson(TracerConfigWorkBandBean(3,freqList))
    }

    override fun fromJsonStr(str: String): TracerConfigWorkBandBean {
        return Gson().fromJson(str,TracerConfigWorkBandBean::class.java)
    }

    override fun pack(bean: TracerConfigWorkBandBean): Any? {
        // The count is written separately from the list and is not checked against the list's
        // size, so a bean with count 3 and two frequencies is packed as is.
        val msg = TracerMessage.TracerConfigWorkBand.newBuilder()
            .setN(bean.count)
            .addAllFreqList(bean.freqList)
            .build()

        return AnyUtil.packMessage(msg)
    }

    override fun unpack(message: Any?): TracerConfigWorkBandBean? {
        val msg = message?.unpackMessage(TracerMessage.TracerConfigWorkBand::class.java) ?: return null

        // freqListList is the generated protobuf accessor for the repeated frequency field,
        // returned as a list.
        return TracerConfigWorkBandBean(msg.n,msg.freqListList)
    }
}
