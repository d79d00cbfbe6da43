/*
 * Maps a single dwell-time value between its bean and a protobuf message wrapped in a protobuf
 * Any, with Gson for the JSON side. pack and unpack copy timeToLive unchanged in each direction,
 * and getJsonStr serializes a sample bean holding 60.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer

import ixteto.protocol.TracerMessage

import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerConfigDwellTimeBean
import com.google.gson.Gson
import com.google.protobuf.Any

class TracerConfigDwellTimeConverter : IIxtetoConverter<TracerConfigDwellTimeBean, TracerMessage.TracerConfigDwellTime>() {
    override fun getJsonStr(): String {
        return Gson().toJson(TracerConfigDwellTimeBean(60))
    }

    override fun fromJsonStr(str: String): TracerConfigDwellTimeBean {
        return Gson().fromJson(str,TracerConfigDwellTimeBean::class.java)
    }

    override fun pack(bean: TracerConfigDwellTimeBean): Any?  {
        val msg = TracerMessage.TracerConfigDwellTime.newBuilder()
            .setTimeToLive(bean.timeToLive)
            .build()

        return AnyUtil.packMessage(msg)
    }

    override fun unpack(message: Any?): TracerConfigDwellTimeBean? {
        // A null input, or a null result from unpackMessage, returns null before any bean is
        // built.
        val msg = message?.unpackMessage(TracerMessage.TracerConfigDwellTime::class.java) ?: return null

        return TracerConfigDwellTimeBean(msg.timeToLive)
    }
}
