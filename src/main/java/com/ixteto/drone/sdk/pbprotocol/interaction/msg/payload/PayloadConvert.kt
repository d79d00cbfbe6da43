/*
 * Converts report and channel-topic beans to and from protobuf messages wrapped in a protobuf Any.
 * Pack methods copy a bean's fields into a generated message builder and wrap the result with
 * AnyUtil.packMessage. Unpack methods unwrap with AnyUtil.unpackMessage and copy the fields back
 * into a new bean. Unpack methods return null when the input is null or unwrapping yields null.
 * The object holds no state, so calls need no order.
 */
package com.ixteto.drone.sdk.pbprotocol.interaction.msg.payload

import ixteto.channel.ChannelMessage
import ixteto.protocol.IxtetoMessageOuterClass

import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.google.protobuf.Any

/**
 * <p> description：payload convert.
 */
object PayloadConvert {

    /**
     * packet report message
     */
    fun packReportMsg(bean: ReportMessageBean): Any? {
        return IxtetoMessageOuterClass.reportMessage.newBuilder()
            .setTopicId(bean.topicId)
            .setData(bean.data)
            .build()?.let {
                AnyUtil.packMessage(it)
            }
    }

    /**
     * unpack report message.
     */
    fun unpackReportMsg(message: Any?): ReportMessageBean? {
        val reportMessage: IxtetoMessageOuterClass.reportMessage? = message?.let {
            AnyUtil.unpackMessage(
                it,
                IxtetoMessageOuterClass.reportMessage::class.java
            )
        }
        return if (reportMessage != null) {
            ReportMessageBean(reportMessage.topicId, reportMessage.data)
        } else {
            null
        }
    }

    /**
     * packet channel topic message
     */
    fun packChannelTopicMsg(bean: ChannelTopicMessageBean): Any {
        return ChannelMessage.channelTopicMessage.newBuilder()
            .setTopicType(bean.topicType)
            .setSrcNodeId(bean.srcNodeId)
            .setDstNodeId(bean.dstNodeId)
            .setSequenceId(bean.sequence)
            .apply {
                // Proto builder setters reject null, so the data field is left unset when the bean
                // carries none.
                bean.data?.let { this.data = it }
            }
            .build().let {
                AnyUtil.packMessage(it)
            }
    }


    /**
     * unpack channel topic message.
     */
    fun unpackChannelTopicMsg(message: Any?): ChannelTopicMessageBean? {
        val topicMessage: ChannelMessage.channelTopicMessage? = message?.let {
            AnyUtil.unpackMessage(it, ChannelMessage.channelTopicMessage::class.java)
        }
        // An unset data field reads back as the default empty Any, not null, so a round trip turns
        // null data into an empty Any.
        return if (topicMessage != null) {
            // The message's sequenceId fills the bean's first parameter, sequence, so the argument
            // order here differs from the setter order in packChannelTopicMsg.
            ChannelTopicMessageBean(
                topicMessage.sequenceId,
                topicMessage.topicType,
                topicMessage.srcNodeId,
                topicMessage.dstNodeId,
                topicMessage.data
            )
        } else {
            null
        }
    }
}
