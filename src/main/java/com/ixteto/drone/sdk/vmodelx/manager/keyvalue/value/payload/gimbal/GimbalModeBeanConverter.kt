/*
 * Converts a gimbal mode change between GimbalModeReqBean and the set-mode request message, and
 * between the bean and JSON. pack encodes the mode as its numeric value, and unpack maps that
 * value back through GimbalModeEnum.findEnum. Both directions therefore depend on the enum's value
 * field staying aligned with the protocol numbers.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal

import ixteto.gimbal.GimbalMessage
import com.ixteto.drone.sdk.pbprotocol.constants.Constants
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean.GimbalModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean.GimbalModeReqBean
import com.google.gson.Gson
import com.google.protobuf.Any

class GimbalModeBeanConverter :
    IIxtetoConverter<GimbalModeReqBean, GimbalMessage.UavSetModeReqMessage>() {

    override fun pack(bean: GimbalModeReqBean): Any? {
        return GimbalMessage.UavSetModeReqMessage.newBuilder().apply {
            // The sequence number comes from Constants.sequence, not from the bean, so a seq set
            // on the bean is not sent.
            seq = Constants.sequence
            modeValue = bean.mode.value
        }.build()?.let { AnyUtil.packMessage(it) }
    }

    /**
     * A null message yields null; otherwise the message's seq is copied onto the rebuilt bean
     * after construction.
     */
    override fun unpack(message: Any?): GimbalModeReqBean? {
        return message?.unpackMessage<GimbalMessage.UavSetModeReqMessage>()
            ?.let { GimbalModeReqBean(GimbalModeEnum.findEnum(it.modeValue)).apply { seq = it.seq } }
    }

    override fun getJsonStr(): String {
        // FREE is only a sample mode for the JSON template.
        val gimbalModeReqBean = GimbalModeReqBean(GimbalModeEnum.FREE)
        return Gson().toJson(gimbalModeReqBean)
    }

    /**
     * Input is the JSON that getJsonStr produces.
     */
    override fun fromJsonStr(str: String): GimbalModeReqBean {
        return Gson().fromJson(str, GimbalModeReqBean::class.java)
    }
}
