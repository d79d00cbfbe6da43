/*
 * Converts ChannelTopicMessageBean to and from the ChannelMessage.channelTopicMessage protobuf
 * wrapped in an Any, and parses the bean from JSON with Gson. The counter has different names on
 * each side: the bean's sequence maps to the message's sequenceId in both pack and unpack. Topic
 * type, source and destination node ids and data keep the same names.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload

import ixteto.channel.ChannelMessage
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.payload.ChannelTopicMessageBean
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.google.gson.Gson
import com.google.protobuf.Any

class ChannelTopicMessageConverter :
    IIxtetoConverter<ChannelTopicMessageBean, ChannelMessage.channelTopicMessage>() {

    override fun pack(bean: ChannelTopicMessageBean): Any? = ChannelMessage.channelTopicMessage
        .newBuilder()
        .setTopicType(bean.topicType)
        .setSrcNodeId(bean.srcNodeId)
        .setDstNodeId(bean.dstNodeId)
        .setData(bean.data)
        .setSequenceId(bean.sequence)
        .build()
        ?.let { AnyUtil.packMessage(it) }


    override fun unpack(message: Any?): ChannelTopicMessageBean? {
        return message?.unpackMessage(ChannelMessage.channelTopicMessage::class.java)?.run {
            // Named arguments tie each message field to its bean property, so a change in
            // constructor order cannot swap them.
            ChannelTopicMessageBean(
                sequence = sequenceId,
                topicType = topicType,
                srcNodeId = srcNodeId,
                dstNodeId = dstNodeId,
                data = data
            )
        }
    }

    /**
     * Gson fills the bean by field name, so the JSON must use the bean's key sequence, not
     * sequenceId.
     */
    override fun fromJsonStr(str: String): ChannelTopicMessageBean {
        return Gson().fromJson(str, ChannelTopicMessageBean::class.java)
    }
}
