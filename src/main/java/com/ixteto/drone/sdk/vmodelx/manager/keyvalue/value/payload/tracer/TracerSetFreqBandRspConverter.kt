/*
 * Reads the response to a frequency band request from a protobuf Any into a PayloadAckBean; this
 * converter cannot pack, because pack returns null.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer

import ixteto.protocol.TracerMessage.TracerSetFreqBandRsp
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadAckBean
import com.google.protobuf.Any

class TracerSetFreqBandRspConverter :
    IIxtetoConverter<PayloadAckBean, TracerSetFreqBandRsp>() {

    override fun unpack(message: Any?): PayloadAckBean? {
        return message?.unpackMessage(TracerSetFreqBandRsp::class.java)?.let {
            PayloadAckBean().apply {
                // Only status 1 maps to rlt 0; every other status, such as 0 or 2, maps to rlt 1.
                rlt = if (it.status == 1) 0 else 1
            }
        }
    }

    override fun pack(bean: PayloadAckBean): Any? = null
}
