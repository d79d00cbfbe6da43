/*
 * Reads a tracer response from a protobuf Any and turns its status into a PayloadAckBean result;
 * only unpack is overridden here.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer

import ixteto.protocol.TracerMessage.TracerSelectMonitorFreqRsp
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadAckBean
import com.google.protobuf.Any

class TracerSelectMonitorFreqRspConverter :
    IIxtetoConverter<PayloadAckBean, TracerSelectMonitorFreqRsp>() {

    override fun unpack(message: Any?): PayloadAckBean? {
        return message?.unpackMessage(TracerSelectMonitorFreqRsp::class.java)?.let {
            PayloadAckBean().apply {
                // Status 0 gives rlt 1 and status 1 gives rlt 0; other values also go through the
                // subtraction, so status 2 gives rlt -1.
                rlt = 1 - it.status
            }
        }
    }

}
