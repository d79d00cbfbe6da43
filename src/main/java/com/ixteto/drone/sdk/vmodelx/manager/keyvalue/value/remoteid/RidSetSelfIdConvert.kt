/*
 * Converts self-ID message settings between JSON, RIDSetSelfIDBean and a protobuf RIDSetSelfID
 * message packed into Any. Unlike the other remote id converters, fromJsonStr catches exceptions,
 * fills a missing message type with TXT_DESC and turns a parsing failure into a default bean, so
 * pack always finds a type to read. unpack maps the numeric type back through
 * RidSelfIdEnum.findEnum.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remoteid

import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import ixteto.protocol.RIDMessage.RIDSetSelfID

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remoteid.bean.RIDSetSelfIDBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remoteid.enums.RidSelfIdEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class RidSetSelfIdConvert : IIxtetoConverter<RIDSetSelfIDBean, RIDSetSelfID>() {
    override fun getJsonStr(): String? {
        // The sample uses EXT_STATUS_DESC, which differs from the TXT_DESC that fromJsonStr falls
        // back to.
        val bean = RIDSetSelfIDBean(RidSelfIdEnum.EXT_STATUS_DESC, "selfIDMsg")
        return Gson().toJson(bean)
    }

    override fun fromJsonStr(str: String): RIDSetSelfIDBean? {
        try {
            val bean = Gson().fromJson(str, RIDSetSelfIDBean::class.java)
            // Gson may leave the type unset when it is missing from the JSON
            if (bean.selfIDMsgType == null) bean.selfIDMsgType = RidSelfIdEnum.TXT_DESC
            return bean
        } catch (t: Exception) {
            // Malformed JSON, or a null result from Gson that makes the field access throw, ends
            // here with type TXT_DESC and a null message.
            return RIDSetSelfIDBean()
        }
    }

    override fun pack(bean: RIDSetSelfIDBean): Any? {
        val message = RIDSetSelfID.newBuilder().run {
            this.selfIDMsgType = bean.selfIDMsgType.value
            this.selfIDMsg = bean.selfIDMsg
            build()
        }
        return message?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(anyData: Any?): RIDSetSelfIDBean? {
        val message = anyData?.unpackMessage(RIDSetSelfID::class.java)
        if (message != null) {
            return RIDSetSelfIDBean().also {
                it.selfIDMsgType = RidSelfIdEnum.findEnum(message.selfIDMsgType)
                it.selfIDMsg = message.selfIDMsg
            }
        }
        return null
    }

    override fun getParameterMessageType(): DroneParameterType = DroneParameterType.ANY_DATA
}
