/*
 * Converts SendMsgBean, which carries a seq, a widget index, a widget type and raw bytes, to and
 * from the protobuf send-data request, and to and from JSON with Gson. pack copies the fields into
 * the builder and wraps the built message with AnyUtil.packMessage. unpack reads them back into a
 * new bean.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.internal

import ixteto.customwidget.CustomWidgetMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.module.payload.SendMsgBean
import com.ixteto.drone.sdk.vmodelx.module.payload.WidgetType
import com.google.gson.Gson
import com.google.protobuf.Any
import com.google.protobuf.ByteString

class SendByteArrayConvert : IIxtetoConverter<SendMsgBean, CustomWidgetMessage.UavSendDataToPayloadReqMessage>() {

    override fun fromJsonStr(str: String): SendMsgBean {
        return Gson().fromJson(str, SendMsgBean::class.java)
    }


    /**
     * Sample bean for widget 1 as a button. Gson writes the byte array as a JSON array of numbers,
     * one per byte.
     */
    override fun getJsonStr(): String {
        return Gson().let {
            it.toJson(SendMsgBean().apply {
                widgetIndex = 1
                type = WidgetType.BUTTON
                data = "TestData".toByteArray()
            })
        }
    }


    override fun pack(bean: SendMsgBean): com.google.protobuf.Any? {
        return CustomWidgetMessage.UavSendDataToPayloadReqMessage.newBuilder().let {
            with(it) {
                setSeq(bean.seq)
                setWidgetType(bean.type.value)
                setWidgetIndex(bean.widgetIndex)
                // ByteString.copyFrom copies the array, so later changes to bean.data do not alter
                // the built message.
                setData(ByteString.copyFrom(bean.data))
            }
            it.build()
        }?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): SendMsgBean? {
        return message?.unpackMessage<CustomWidgetMessage.UavSendDataToPayloadReqMessage>()?.let {
            SendMsgBean().apply {
                seq = it.seq
                widgetIndex = it.widgetIndex
                // The widget type number is mapped back through WidgetType.find, and toByteArray
                // copies the bytes into a new array.
                type = WidgetType.find(it.widgetType)
                data = it.data.toByteArray()
            }
        }
    }

    /**
     * Of the converters here, only this one overrides the parameter type, and it reports ANY_DATA.
     */
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
