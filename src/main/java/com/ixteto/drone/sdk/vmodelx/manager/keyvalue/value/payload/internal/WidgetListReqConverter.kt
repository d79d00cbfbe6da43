/*
 * Converts a widget-list pull request between PullWidgetListReqBean and the
 * UavPullWidgetInfoReqMessage protobuf in both directions, and to and from JSON through Gson. pack
 * copies seq and the integer values of the language and screen-type enums into a builder, then
 * hands the message to AnyUtil.packMessage. unpack reverses this, using the enums' find lookups.
 * getJsonStr returns a sample JSON of a bean set to English and a big screen.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.internal

import ixteto.customwidget.CustomWidgetMessage
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.module.payload.AppLanguage
import com.ixteto.drone.sdk.vmodelx.module.payload.ScreenType
import com.google.gson.Gson
import com.google.protobuf.Any

class WidgetListReqConverter :
    IIxtetoConverter<PullWidgetListReqBean, CustomWidgetMessage.UavPullWidgetInfoReqMessage>() {

    override fun pack(bean: PullWidgetListReqBean): Any? {
        val builder = CustomWidgetMessage.UavPullWidgetInfoReqMessage.newBuilder()
        builder.seq = bean.seq
        builder.appLanguage = bean.appLanguage.value
        builder.appScreenType = bean.screenType.value
        val reqMessage = builder.build()
        SDKLog.i("appLanguage", "appLanguage=${reqMessage.appLanguage}")
        return reqMessage?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): PullWidgetListReqBean? {
        // A null input, or a null result from unpackMessage, makes unpack return null.
        val msg = message?.unpackMessage(CustomWidgetMessage.UavPullWidgetInfoReqMessage::class.java)
        return msg?.let {
            val req = PullWidgetListReqBean()
            req.seq = it.seq
            // find turns the wire integers back into enums, mirroring the .value calls in pack.
            req.appLanguage = AppLanguage.find(it.appLanguage)
            req.screenType = ScreenType.find(it.appScreenType)
            req
        }
    }

    override fun fromJsonStr(str: String): PullWidgetListReqBean {
        val gson = Gson()
        return gson.fromJson(str, PullWidgetListReqBean::class.java)
    }

    override fun getJsonStr(): String {
        val gson = Gson()
        val bean = PullWidgetListReqBean()
        bean.appLanguage = AppLanguage.ENGLISH
        bean.screenType = ScreenType.BIG
        return gson.toJson(bean)
    }
}
