/*
 * Turns a packed app-system-info response into a PayloadAckBean. Only unpacking is defined here. A
 * null message gives null, and so does a null result from unpackMessage.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.internal

import ixteto.customwidget.CustomWidgetMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadAckBean
import com.google.protobuf.Any

class AppSystemInfoAckConverter : IIxtetoConverter<PayloadAckBean, CustomWidgetMessage.UavAppSystemInfoRspMessage>() {

    override fun unpack(message: Any?): PayloadAckBean? {
        return message?.unpackMessage<CustomWidgetMessage.UavAppSystemInfoRspMessage>()?.let {
            // The response's appLanguage goes in as the constructor argument, and seq and rlt are
            // copied onto the bean after it is built.
            PayloadAckBean(it.appLanguage ).apply {
                seq = it.seq
                rlt = it.rlt
            }
        }
    }

}
