/*
 * Sends a set of tracer target types as one combined integer. pack stores the bean's getSumValue
 * in the message's targetType field and wraps the message in a protobuf Any. getJsonStr serializes
 * a sample listing two target types, and fromJsonStr parses that shape back with Gson.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer

import ixteto.protocol.TracerMessage

import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerConfigTargetTypeBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerTargetType
import com.google.gson.Gson
import com.google.protobuf.Any

class TracerConfigTargetTypeConverter : IIxtetoConverter<TracerConfigTargetTypeBean, TracerMessage.TracerConfigTargetType>() {
    override fun getJsonStr(): String {
        return Gson().toJson(
            TracerConfigTargetTypeBean(listOf(
                TracerTargetType.TARGET_TYPE_DJI_O2,
                TracerTargetType.TARGET_TYPE_IXTETO)
            ))
    }

    override fun fromJsonStr(str: String): TracerConfigTargetTypeBean {
        return Gson().fromJson(str, TracerConfigTargetTypeBean::class.java)
    }

    override fun pack(bean: TracerConfigTargetTypeBean): Any? {
        // The list of target types collapses into the single number the bean computes in
        // getSumValue, so the message keeps no per-entry list.
        val msg = TracerMessage.TracerConfigTargetType.newBuilder()
            .setTargetType(bean.getSumValue())
            .build()

        return AnyUtil.packMessage(msg)
    }

    override fun unpack(message: Any?): TracerConfigTargetTypeBean? {
        return null
    }
}
