/*
 * Converts light speaker page content between a bean holding one string, JSON via Gson, and a
 * protobuf page content message wrapped in Any. pack copies strValue into the message. The two
 * unpack overloads copy it back: one starts from a wrapped Any, the other from a message that is
 * already unpacked.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.speaker

import ixteto.lightspeaker.LightSpeakerMessage
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.speaker.LightSpeakerPageContentBean
import com.google.gson.Gson
import com.google.protobuf.Any

class LightSpeakerPageContentConverter : IIxtetoConverter<LightSpeakerPageContentBean, LightSpeakerMessage.LightSpeakerPageContentMessage>() {
    override fun getJsonStr(): String {
        // Returns a fixed literal instead of serializing a bean. Its key matches the strValue
        // field that fromJsonStr reads.
        return "{\"strValue\": \"Sample content\"}"
    }

    override fun fromJsonStr(str: String): LightSpeakerPageContentBean? {
        return Gson().fromJson(str, LightSpeakerPageContentBean::class.java)
    }

    override fun pack(bean: LightSpeakerPageContentBean): Any? {
        val message = LightSpeakerMessage.LightSpeakerPageContentMessage.newBuilder()
            .setStrValue(bean.strValue)
            .build()
        return AnyUtil.packMessage(message)
    }

    /**
     * Returns null when message is null or unpackMessage yields null; otherwise only strValue is
     * copied.
     */
    override fun unpack(message: Any?): LightSpeakerPageContentBean? {
        val lightSpeakerPageContentMessage: LightSpeakerMessage.LightSpeakerPageContentMessage? =
            message?.unpackMessage(LightSpeakerMessage.LightSpeakerPageContentMessage::class.java)

        return lightSpeakerPageContentMessage?.let {
            LightSpeakerPageContentBean(strValue = it.strValue)
        }
    }

    /**
     * This typed overload has no null path. LightSpeakerQueryRspMessageConverter uses it to turn
     * each repeated page entry into a bean.
     */
    fun unpack(message: LightSpeakerMessage.LightSpeakerPageContentMessage): LightSpeakerPageContentBean {
        return LightSpeakerPageContentBean(strValue = message.strValue)
    }

}
