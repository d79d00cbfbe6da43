/*
 * Converts a light speaker control response between its bean, JSON and a protobuf control response
 * message wrapped in Any. Only seq and rlt cross the message in either direction. pack ignores the
 * bean's value, and unpack leaves value at the bean's default.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.speaker

import ixteto.lightspeaker.LightSpeakerMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.speaker.LightSpeakerRspMessageBean
import com.google.gson.Gson
import com.google.protobuf.Any

class LightSpeakerRspMessageConverter : IIxtetoConverter<LightSpeakerRspMessageBean, LightSpeakerMessage.LightSpeakerControlRspMessage>() {
    override fun getJsonStr(): String {
        // The sample JSON comes from a bean with value 0, so it also carries whatever seq and rlt
        // the bean defaults to.
        return LightSpeakerRspMessageBean(value = 0).let {
            Gson().toJson(it)
        }
    }

    override fun fromJsonStr(str: String): LightSpeakerRspMessageBean? {
        return Gson().fromJson(str, LightSpeakerRspMessageBean::class.java)
    }

    override fun pack(bean: LightSpeakerRspMessageBean): Any? {
        val message = LightSpeakerMessage.LightSpeakerControlRspMessage.newBuilder()
            .setSeq(bean.seq)
            .setRlt(bean.rlt)
            .build()
        return AnyUtil.packMessage(message)
    }

    /**
     * A null input or a null unpack result gives null; otherwise a fresh bean gets rlt and seq
     * copied from the message.
     */
    override fun unpack(message: Any?): LightSpeakerRspMessageBean? {
        val lightSpeakerRspMessage: LightSpeakerMessage.LightSpeakerControlRspMessage? = message?.unpackMessage(LightSpeakerMessage.LightSpeakerControlRspMessage::class.java)
        return lightSpeakerRspMessage?.let {
            LightSpeakerRspMessageBean().also { bean ->
                bean.rlt = it.rlt
                bean.seq = it.seq
            }
        }
    }

}
