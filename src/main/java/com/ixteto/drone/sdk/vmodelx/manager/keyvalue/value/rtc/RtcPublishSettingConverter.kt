/*
 * Converts RTC publish settings between RtcPublishSettingBean and the protobuf rtcPublishSetting
 * message, carried inside a protobuf Any. pack builds the message from the bean, and unpack turns
 * it back into a bean. getJsonStr and fromJsonStr give a Gson JSON form of the bean. The methods
 * keep no shared state and can be called in any order.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtc

import ixteto.protocol.RtcMessage
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtc.bean.RtcPublishSettingBean
import com.google.gson.Gson
import com.google.protobuf.Any

class RtcPublishSettingConverter : IIxtetoConverter<RtcPublishSettingBean, RtcMessage.rtcPublishSetting>() {

    /**
     * Serializes a fixed sample bean with Gson, so fromJsonStr can parse this output back into an
     * equal bean.
     */
    override fun getJsonStr(): String {
        val bean = RtcPublishSettingBean(
            true,
            "your_server_url",
            "your_room_id",
            "your_room_name",
            "your_room_password",
            "your_pub_id",
            4000,
            1
        )
        val gson = Gson()
        return gson.toJson(bean)
    }

    override fun fromJsonStr(str: String): RtcPublishSettingBean? {
        val gson = Gson()
        return gson.fromJson(str, RtcPublishSettingBean::class.java)
    }

    /**
     * Protobuf builder setters do not accept null, so each nullable bean field gets a default
     * first.
     */
    override fun pack(bean: RtcPublishSettingBean): Any? {
        val rtcPublishSetting = RtcMessage.rtcPublishSetting.newBuilder().apply {
            this.enable = bean.enable
            this.serverUrl = bean.serverUrl ?: ""
            this.roomId = bean.roomId ?: ""
            this.roomName = bean.roomName ?: ""
            this.roomPwd = bean.roomPwd ?: ""
            this.pubId = bean.pubId ?: ""
            this.maxBitrate = bean.maxBitrate ?: 0
            this.sourceId = bean.sourceId ?: 0
        }.build()

        return AnyUtil.packMessage(rtcPublishSetting)
    }

    /**
     * Because the message never returns null strings or ints, a bean packed with nulls comes back
     * with "" and 0 instead.
     */
    override fun unpack(param: Any?): RtcPublishSettingBean? {
        // A null param, or a null result from unpackMessage, makes unpack return null.
        val rtcPublishSetting =
            param?.unpackMessage(RtcMessage.rtcPublishSetting::class.java) ?: return null
        return RtcPublishSettingBean(
            rtcPublishSetting.enable,
            rtcPublishSetting.serverUrl,
            rtcPublishSetting.roomId,
            rtcPublishSetting.roomName,
            rtcPublishSetting.roomPwd,
            rtcPublishSetting.pubId,
            rtcPublishSetting.maxBitrate,
            rtcPublishSetting.sourceId
        )
    }
}
