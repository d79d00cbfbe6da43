/*
 * Turns an Any holding a ChannelMessage.channelCommonMessage into a PayloadAckBean. The bean
 * carries the message's value and seq, with rlt fixed at 0.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade

import ixteto.channel.ChannelMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadAckBean
import com.google.protobuf.Any

class UpgradeInstallRspConverter: IIxtetoConverter<PayloadAckBean, ChannelMessage.channelCommonMessage>() {
    override fun unpack(message: Any?): PayloadAckBean? {
        var data=message?.unpackMessage(ChannelMessage.channelCommonMessage::class.java)
        data?.run {
            return PayloadAckBean(value).apply {
                // this@run points to the unpacked message. Inside apply, a plain seq would refer
                // to the bean's own seq and copy nothing.
                seq=this@run.seq
                rlt=0
            }
        }
        return null
    }
}
