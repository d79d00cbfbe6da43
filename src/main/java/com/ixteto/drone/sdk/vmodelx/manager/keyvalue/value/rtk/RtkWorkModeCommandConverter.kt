/*
 * Converts the RTK work-mode command between three forms: RtkWorkModeCommandBean, JSON text
 * through Gson, and an RtkMessage.RtkWorkModeCommand protobuf wrapped in a protobuf Any. pack and
 * unpack are inverses over the same four fields: latitude, longitude, altitude and workMode.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk

import ixteto.protocol.RtkMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean.RtkWorkModeCommandBean
import com.google.gson.Gson
import com.google.protobuf.Any

class RtkWorkModeCommandConverter : IIxtetoConverter<RtkWorkModeCommandBean, RtkMessage.RtkWorkModeCommand>() {

    /**
     * Serializes a freshly built default bean, so the JSON shows every field at its default value.
     */
    override fun getJsonStr(): String {
        val value = RtkWorkModeCommandBean()
        return Gson().toJson(value)
    }

    override fun fromJsonStr(str: String): RtkWorkModeCommandBean {
        return Gson().fromJson(str, RtkWorkModeCommandBean::class.java)
    }


    /**
     * Copies the four bean fields into the builder, then wraps the built message in an Any through
     * AnyUtil.packMessage.
     */
    override fun pack(bean: RtkWorkModeCommandBean): Any? {
        val builder = RtkMessage.RtkWorkModeCommand.newBuilder()
        builder.latitude = bean.latitude
        builder.longitude = bean.longitude
        builder.altitude = bean.altitude
        builder.workMode = bean.workMode
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }


    /**
     * If the message is null, or unpackMessage returns null, the result is null. Otherwise a new
     * bean is filled with the same four fields.
     */
    override fun unpack(message: Any?): RtkWorkModeCommandBean? {
        val rtkWorkModeCommand = message?.unpackMessage(RtkMessage.RtkWorkModeCommand::class.java)
        return rtkWorkModeCommand?.let {
            val bean = RtkWorkModeCommandBean()
            bean.latitude = it.latitude
            bean.longitude = it.longitude
            bean.workMode = it.workMode
            bean.altitude = it.altitude
            bean
        }
    }
}
