/*
 * Turns a TracerCustomTargetInfoRsp held in a protobuf Any into a PayloadAckBean, overriding only
 * unpack; a null message gives null.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer

import ixteto.protocol.TracerMessage.TracerCustomTargetInfoRsp
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadAckBean
import com.google.protobuf.Any

class TracerCustomTargetInfoRspConverter :
    IIxtetoConverter<PayloadAckBean, TracerCustomTargetInfoRsp>() {
    override fun unpack(message: Any?): PayloadAckBean? {
        val tracerCustomTargetInfoRsp = message?.unpackMessage(TracerCustomTargetInfoRsp::class.java)
        return tracerCustomTargetInfoRsp?.let {
            // For example, status 0 gives rlt 1 and status 1 gives rlt 0.
            PayloadAckBean().apply {
                // rlt is the inverse of the response status
                rlt =  1 - tracerCustomTargetInfoRsp.status
            }
        }

    }
}
