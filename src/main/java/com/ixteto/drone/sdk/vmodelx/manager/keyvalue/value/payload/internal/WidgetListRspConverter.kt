/*
 * Converts a widget-list pull response between WidgetListInfoBean and UavPullWidgetInfoRspMessage,
 * and to and from JSON with Gson. pack and unpack copy the same five fields: seq, rlt, license,
 * name and file path. The bean's license and name map to appLicense and appName in the message.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.internal

import ixteto.customwidget.CustomWidgetMessage
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.module.payload.WidgetListInfoBean
import com.google.gson.Gson
import com.google.protobuf.Any

class WidgetListRspConverter :
    IIxtetoConverter<WidgetListInfoBean, CustomWidgetMessage.UavPullWidgetInfoRspMessage>() {

    override fun pack(bean: WidgetListInfoBean): Any? {

        val builder = CustomWidgetMessage.UavPullWidgetInfoRspMessage.newBuilder()
        builder.seq = bean.seq

        builder.rlt = bean.rlt
        builder.appLicense = bean.license
        builder.appName = bean.name
        builder.filePath = bean.filePath

        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): WidgetListInfoBean? {
        // Returns null when the message is null or unpackMessage yields null; otherwise builds a
        // fresh bean.
        val msg = message?.unpackMessage(CustomWidgetMessage.UavPullWidgetInfoRspMessage::class.java)
        return msg?.let {
            val rsp = WidgetListInfoBean()
            rsp.seq = it.seq
            rsp.rlt = it.rlt
            rsp.license = it.appLicense
            rsp.name = it.appName
            rsp.filePath = it.filePath
            rsp
        }
    }

    override fun fromJsonStr(str: String): WidgetListInfoBean {
        val gson = Gson()
        return gson.fromJson(str, WidgetListInfoBean::class.java)
    }

    override fun getJsonStr(): String {
        val gson = Gson()
        val bean = WidgetListInfoBean()
        // The sample bean sets only rlt to 0, and every other field keeps WidgetListInfoBean's
        // defaults.
        bean.rlt = 0
        return gson.toJson(bean)
    }
}
