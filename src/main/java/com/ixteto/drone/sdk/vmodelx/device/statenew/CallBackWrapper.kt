/*
 * Bundles a key, a holder object, a message type and a listener, plus two private helpers that
 * decode a protocol message in two stages using converters stored on the key's info. The report
 * bean produced by getReportMessage carries the data that getChannelTopicMessage unpacks. Being a
 * data class, two wrappers are equal only when all four fields are equal.
 */
package com.ixteto.drone.sdk.vmodelx.device.statenew

import com.ixteto.drone.sdk.pbprotocol.interaction.msg.BaseProtoMsg
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.payload.ChannelTopicMessageBean
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.payload.ReportMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.google.protobuf.GeneratedMessageLite

data class CallBackWrapper (
    val key: IxtetoKey<*>,
    val holder:Any?,
    val msgType:Int,
    val callback: CommonCallbacks.KeyListener<*>
) {

    private fun getReportMessage(msg: BaseProtoMsg): ReportMessageBean? {
        // A missing ixtetoMessage passes null into unpack.
        return (key.keyInfo.reportMessageConverter as IIxtetoConverter<ReportMessageBean, GeneratedMessageLite<*, *>>).unpack(msg.ixtetoMessage?.data)
    }

    private fun getChannelTopicMessage(reportBean: ReportMessageBean): ChannelTopicMessageBean {
        // Throws if the channel-topic converter returns null or a type other than
        // ChannelTopicMessageBean.
        return (key.keyInfo.channelTopicConverter as IIxtetoConverter<GeneratedMessageLite<*, *>, GeneratedMessageLite<*,*>>).unpack(reportBean.data) as ChannelTopicMessageBean
    }
}
