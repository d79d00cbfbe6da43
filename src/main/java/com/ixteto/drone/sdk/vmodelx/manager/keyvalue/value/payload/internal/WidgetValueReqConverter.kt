/*
 * Converts a widget value request between the WidgetValue bean and UavWidgetValueReqMessage, and
 * to and from JSON through Gson. The request names a widget by type and index and carries an
 * integer value. pack sends the WidgetType's integer value, and unpack maps it back with
 * WidgetType.find. seq, index and value are copied as they are. getJsonStr shows a sample with a
 * BUTTON widget at index 0 and value 1.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.internal

import ixteto.customwidget.CustomWidgetMessage
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.module.payload.WidgetType
import com.ixteto.drone.sdk.vmodelx.module.payload.WidgetValue
import com.google.gson.Gson
import com.google.protobuf.Any

class WidgetValueReqConverter :
    IIxtetoConverter<WidgetValue, CustomWidgetMessage.UavWidgetValueReqMessage>() {
    override fun pack(bean: WidgetValue): Any? {
        val builder = CustomWidgetMessage.UavWidgetValueReqMessage.newBuilder()
        builder.seq = bean.seq
        builder.widgetType = bean.type.value
        builder.widgetIndex = bean.index
        builder.widgetValue = bean.value

        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): WidgetValue? {
        // A null input, or a null result from unpackMessage, gives null.
        val msg = message?.unpackMessage(CustomWidgetMessage.UavWidgetValueReqMessage::class.java)
        return msg?.let {
            val req = WidgetValue()
            req.seq = it.seq
            req.type = WidgetType.find(it.widgetType)
            req.index = it.widgetIndex
            req.value = it.widgetValue
            req
        }
    }

    override fun fromJsonStr(str: String): WidgetValue {
        val gson = Gson()
        return gson.fromJson(str, WidgetValue::class.java)
    }

    override fun getJsonStr(): String {
        val gson = Gson()
        val bean = WidgetValue()
        bean.type = WidgetType.BUTTON
        bean.index = 0
        bean.value = 1
        return gson.toJson(bean)
    }
}
