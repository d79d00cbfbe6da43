/*
 * Carries a bare gimbal request that holds only a sequence number, converting between
 * PayloadReqBaseBean, the generic gimbal request message and JSON. pack and unpack copy seq in
 * opposite directions, so a round trip preserves it.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal

import ixteto.gimbal.GimbalMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadReqBaseBean
import com.google.gson.Gson
import com.google.protobuf.Any

class GimbalReqMessageConverter : IIxtetoConverter<PayloadReqBaseBean, GimbalMessage.UavGimbalReqMessage>(){

    /**
     * The default-constructed bean serves as the JSON template for fromJsonStr.
     */
    override fun getJsonStr(): String {
        return Gson().toJson(PayloadReqBaseBean())
    }

    override fun fromJsonStr(str: String): PayloadReqBaseBean {
        return Gson().fromJson(str, PayloadReqBaseBean::class.java)
    }

    override fun pack(bean: PayloadReqBaseBean): Any? {
        return GimbalMessage.UavGimbalReqMessage.newBuilder().apply {
            seq = bean.seq
        }.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): PayloadReqBaseBean? {
        // A null message yields null; otherwise a fresh bean receives only the message's seq.
        return message?.unpackMessage<GimbalMessage.UavGimbalReqMessage>()?.let{
            PayloadReqBaseBean().apply {
                seq = it.seq
            }
        }
    }
}
