/*
 * Converts ChannelCommonMessageBean to and from the ChannelMessage.channelCommonMessage protobuf,
 * which travels inside an Any. It also writes a sample bean as JSON and parses beans from JSON
 * with Gson.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload

import ixteto.channel.ChannelMessage
import ixteto.lightspeaker.LightSpeakerMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.ChannelCommonMessageBean
import com.google.gson.Gson
import com.google.protobuf.Any

class ChannelCommonMessageConverter :
    IIxtetoConverter<ChannelCommonMessageBean, ChannelMessage.channelCommonMessage>() {
    override fun getJsonStr(): String {
        // The first argument is the numeric value and the second the string value, the same order
        // unpack uses.
        val channelCommonMessageBean = ChannelCommonMessageBean(100, "Sample value")
        return Gson().toJson(channelCommonMessageBean)
    }

    override fun fromJsonStr(str: String): ChannelCommonMessageBean {
        return Gson().fromJson(str, ChannelCommonMessageBean::class.java)
    }

    /**
     * Only seq, value and strValue are written to the message; rlt is not packed.
     */
    override fun pack(bean: ChannelCommonMessageBean): Any? = ChannelMessage.channelCommonMessage
        .newBuilder()
        .setSeq(bean.seq)
        .setValue(bean.value)
        .setStrValue(bean.strValue)
        .build()
        ?.let { AnyUtil.packMessage(it) }


    override fun unpack(message: Any?): ChannelCommonMessageBean? {
        return message?.unpackMessage(ChannelMessage.channelCommonMessage::class.java)?.run {
            // The constructor takes value and then strValue, and seq is copied afterwards. rlt is
            // always set to 0 here rather than read from the message.
            ChannelCommonMessageBean(value, strValue).apply {
                seq = this@run.seq
                rlt = 0
            }
        }
    }
}
