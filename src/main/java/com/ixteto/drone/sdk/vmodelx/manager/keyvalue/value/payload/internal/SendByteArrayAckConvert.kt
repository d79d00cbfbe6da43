/*
 * Turns a packed send-data response into a PayloadRspBaseBean that holds only its seq and rlt. No
 * pack direction is defined. A null message, or a null result from unpackMessage, gives null.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.internal

import ixteto.customwidget.CustomWidgetMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadRspBaseBean
import com.google.protobuf.Any

class SendByteArrayAckConvert : IIxtetoConverter<PayloadRspBaseBean, CustomWidgetMessage.UavSendDataToPayloadRspMessage>() {

    override fun unpack(message: Any?): PayloadRspBaseBean? {
        return message?.unpackMessage<CustomWidgetMessage.UavSendDataToPayloadRspMessage>()?.let {
            PayloadRspBaseBean().apply {
                seq = it.seq
                rlt = it.rlt
            }
        }
    }
}
