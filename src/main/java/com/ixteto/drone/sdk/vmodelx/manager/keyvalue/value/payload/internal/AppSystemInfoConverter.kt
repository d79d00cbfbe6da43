/*
 * Converts AppSystemInfo to and from the protobuf request message, and to and from JSON with Gson.
 * pack copies seq and the numeric values of the language and screen enums into the builder, then
 * wraps the built message with AnyUtil.packMessage. unpack reverses this and maps the numbers back
 * to enum constants.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.internal

import ixteto.customwidget.CustomWidgetMessage
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.module.payload.AppLanguage
import com.ixteto.drone.sdk.vmodelx.module.payload.AppSystemInfo
import com.ixteto.drone.sdk.vmodelx.module.payload.ScreenType
import com.google.gson.Gson
import com.google.protobuf.Any

class AppSystemInfoConverter : IIxtetoConverter<AppSystemInfo, CustomWidgetMessage.UavAppSystemInfoReqMessage>() {

    override fun pack(bean: AppSystemInfo): com.google.protobuf.Any? {
        return CustomWidgetMessage.UavAppSystemInfoReqMessage.newBuilder().let {
            with(it) {
                setSeq(bean.seq)
                setAppLanguage(bean.language.value)
                setAppScreenType(bean.screen.value)
            }
            it.build()
        }?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): AppSystemInfo? {
        return message?.unpackMessage<CustomWidgetMessage.UavAppSystemInfoReqMessage>()?.let {
            AppSystemInfo().apply {
                seq = it.seq
                // A number that matches no constant keeps the fresh AppSystemInfo's default rather
                // than failing. For example, an appLanguage with no AppLanguage of that value
                // leaves language unchanged; the screen line below works the same way.
                language = AppLanguage.values().firstOrNull { lang -> lang.value == it.appLanguage } ?: language
                screen = ScreenType.values().firstOrNull { type -> type.value == it.appScreenType } ?: screen
            }
        }
    }

    override fun fromJsonStr(str: String): AppSystemInfo {

        return Gson().fromJson(str, AppSystemInfo::class.java)
    }


    /**
     * Builds sample JSON with French and a big screen, leaving other fields at their defaults, in
     * the same shape fromJsonStr parses.
     */
    override fun getJsonStr(): String {
        return Gson().let {
            it.toJson(AppSystemInfo().apply {
                language = AppLanguage.FRENCH
                screen = ScreenType.BIG
            })
        }
    }
}
