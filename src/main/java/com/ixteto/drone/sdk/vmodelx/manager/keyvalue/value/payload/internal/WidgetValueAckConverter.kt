/*
 * Turns a UavWidgetValueRspMessage into a PayloadAckBean carrying the widget value, sequence
 * number and result code. Only unpack is overridden, so pack and JSON handling are those of
 * IIxtetoConverter.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.internal

import ixteto.customwidget.CustomWidgetMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadAckBean
import com.google.protobuf.Any

class WidgetValueAckConverter :
    IIxtetoConverter<PayloadAckBean, CustomWidgetMessage.UavWidgetValueRspMessage>() {
    override fun unpack(message: Any?): PayloadAckBean? {
        val msg = message?.unpackMessage(CustomWidgetMessage.UavWidgetValueRspMessage::class.java)
        return msg?.let {
            // The widget value goes in through the constructor, while seq and rlt are set
            // afterwards.
            val rsp = PayloadAckBean(it.widgetValue)
            rsp.seq = it.seq
            rsp.rlt = it.rlt
            rsp
        }
    }
}
