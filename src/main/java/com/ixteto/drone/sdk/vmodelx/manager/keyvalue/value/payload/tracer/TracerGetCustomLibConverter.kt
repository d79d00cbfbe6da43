/*
 * Converts a message carrying only a status integer between TracerGetCustomLibBean, its
 * TracerGetCustomLib protobuf form and JSON via Gson.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer

import ixteto.protocol.TracerMessage.TracerGetCustomLib
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerGetCustomLibBean
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 * @Description 获取自定义目标信息
 */
class TracerGetCustomLibConverter: IIxtetoConverter<TracerGetCustomLibBean, TracerGetCustomLib>() {
    /**
     * Serializes a sample bean whose status is 0.
     */
    override fun getJsonStr(): String {
        val statusCode = 0
        val bean = TracerGetCustomLibBean(statusCode)
        return Gson().toJson(bean)

    }

    /**
     * Gson throws JsonSyntaxException when the string is not valid JSON.
     */
    override fun fromJsonStr(str: String): TracerGetCustomLibBean {
        return Gson().fromJson(str, TracerGetCustomLibBean::class.java)
    }

    override fun unpack(message: Any?): TracerGetCustomLibBean?{
        // A null message yields null; otherwise status is copied straight into the bean.
        val libBean = message?.unpackMessage(TracerGetCustomLib::class.java)
        return libBean?.let {
            TracerGetCustomLibBean(libBean.status)
        }
    }

    override fun pack(bean: TracerGetCustomLibBean): Any?{
        // Status is the only field set, so pack and unpack round-trip it unchanged.
        return TracerGetCustomLib.newBuilder()
            .setStatus(bean.status)
            .build()?.let { AnyUtil.packMessage(it) }
    }
}
