/*
 * Turns a packed floating-window message into a WidgetFloatNtfyBean built from its text and seq.
 * Only unpacking is defined, and a null message gives null.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.internal

import ixteto.customwidget.CustomWidgetMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.google.protobuf.Any

class FloatMsgNtfyConverter : IIxtetoConverter<WidgetFloatNtfyBean, CustomWidgetMessage.UavFloatingWindowShowMessage>() {

    override fun unpack(message: Any?): WidgetFloatNtfyBean? {
        return message?.unpackMessage<CustomWidgetMessage.UavFloatingWindowShowMessage>()?.let {
            val seq = it.seq
            // Leading and trailing whitespace is removed, so a text made only of spaces becomes
            // empty.
            val floatingMessage = it.floatingMessage.trim()
            WidgetFloatNtfyBean(floatingMessage, seq)
        }
    }
}
