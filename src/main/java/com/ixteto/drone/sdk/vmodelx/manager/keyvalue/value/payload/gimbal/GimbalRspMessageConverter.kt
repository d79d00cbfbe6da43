/*
 * Converts gimbal responses between PayloadAckBean and the gimbal response message in both
 * directions, and between the bean and JSON. pack and unpack copy the same two fields, seq and
 * rlt, so a round trip preserves both.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal

import ixteto.gimbal.GimbalMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadAckBean
import com.google.gson.Gson
import com.google.protobuf.Any

class GimbalRspMessageConverter :
    IIxtetoConverter<PayloadAckBean, GimbalMessage.UavGimbalRspMessage>() {

    override fun getJsonStr(): String {
        // A sample ack built with 0 forms the JSON template for fromJsonStr.
        return Gson().toJson(PayloadAckBean(0))
    }

    override fun fromJsonStr(str: String): PayloadAckBean {
        return Gson().fromJson(str, PayloadAckBean::class.java)
    }


    override fun pack(bean: PayloadAckBean): Any? {
        return GimbalMessage.UavGimbalRspMessage.newBuilder().apply {
            seq = bean.seq
            rlt = bean.rlt
        }.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): PayloadAckBean? {
        return message?.unpackMessage<GimbalMessage.UavGimbalRspMessage>()?.let{
            // The bean is created with its no-argument constructor and then filled in, because seq
            // and rlt are set afterwards rather than passed in.
            PayloadAckBean().apply {
                seq = it.seq
                rlt = it.rlt
            }
        }
    }
}
