/*
 * Converts a light speaker query response between its bean, JSON and a protobuf message wrapped in
 * Any. pack copies seq, value, strValue and pageIndex, and turns each page content bean into a
 * nested page content message. unpack reverses this and hands each nested entry to
 * LightSpeakerPageContentConverter. pack does not send rlt, and unpack sets rlt to 0 instead of
 * reading it.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.speaker

import ixteto.lightspeaker.LightSpeakerMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.speaker.LightSpeakerQueryRspMessageBean
import com.google.gson.Gson
import com.google.protobuf.Any

class LightSpeakerQueryRspMessageConverter : IIxtetoConverter<LightSpeakerQueryRspMessageBean, LightSpeakerMessage.LightSpeakerQueryRspMessage>() {
    override fun getJsonStr(): String {
        // Serializes a sample bean with an empty page list, so the sample JSON shows pageContent
        // as an empty array.
        return LightSpeakerQueryRspMessageBean(value = 100, strValue = "Sample value", pageContent = mutableListOf(), pageIndex = 1).let {
            Gson().toJson(it)
        }
    }

    override fun fromJsonStr(str: String): LightSpeakerQueryRspMessageBean? {
        return Gson().fromJson(str, LightSpeakerQueryRspMessageBean::class.java)
    }

    override fun pack(bean: LightSpeakerQueryRspMessageBean): Any? {
        val message = LightSpeakerMessage.LightSpeakerQueryRspMessage.newBuilder()
            .setSeq(bean.seq)
            .setValue(bean.value)
            .setStrValue(bean.strValue)
            .addAllPageContent(bean.pageContent.map {
                LightSpeakerMessage.LightSpeakerPageContentMessage.newBuilder().setStrValue(it.strValue).build()
            })
            .setPageIndex(bean.pageIndex)
            .build()
        return AnyUtil.packMessage(message)
    }


    override fun unpack(message: Any?): LightSpeakerQueryRspMessageBean? {
        val lightSpeakerQueryRspMessage: LightSpeakerMessage.LightSpeakerQueryRspMessage? =
            message?.unpackMessage(LightSpeakerMessage.LightSpeakerQueryRspMessage::class.java)
        return lightSpeakerQueryRspMessage?.let {
            val pageContent =
                it.pageContentList.map { pageContent -> LightSpeakerPageContentConverter().unpack(pageContent) }
            // The constructor arguments are positional (value, strValue, pageContent, pageIndex);
            // seq and rlt are set afterwards in apply.
            LightSpeakerQueryRspMessageBean(it.value, it.strValue, pageContent.toMutableList(), it.pageIndex).apply {
                seq = it.seq
                rlt = 0
            }
        }
    }

}
