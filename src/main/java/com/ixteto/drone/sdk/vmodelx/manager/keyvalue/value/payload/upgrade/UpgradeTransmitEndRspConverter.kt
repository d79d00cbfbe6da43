/*
 * Decodes an Any holding a channelCommonMessage into a PayloadAckBean built from its value. It
 * copies seq and returns null when the message is null or unpacks to null.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade

import ixteto.channel.ChannelMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadAckBean
import com.google.protobuf.Any

class UpgradeTransmitEndRspConverter() :
    IIxtetoConverter<PayloadAckBean?, ChannelMessage.channelCommonMessage?>() {
    override fun unpack(message: Any?): PayloadAckBean? {
        val mbean = message?.unpackMessage(ChannelMessage.channelCommonMessage::class.java)
        val bean =
            if (mbean != null) PayloadAckBean(mbean.value) else null
        bean?.seq = mbean?.seq ?: 0
        // rlt is set to 0 whatever the message contains.
        bean?.rlt = 0

        return bean
    }
}
