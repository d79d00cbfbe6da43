/*
 * Reads a target-type response from a protobuf Any into a PayloadAckBean, overriding only unpack.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer

import ixteto.protocol.TracerMessage

import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadAckBean
import com.google.protobuf.Any

class TracerConfigTargetTypeRspConverter : IIxtetoConverter<PayloadAckBean, TracerMessage.TracerConfigTargetTypeRsp>() {
    override fun unpack(message: Any?): PayloadAckBean? {
        // A null input or a null unpacked message gives null. Otherwise rlt is 1 minus status, so
        // status 0 yields 1 and status 1 yields 0.
        val msg = message?.unpackMessage(TracerMessage.TracerConfigTargetTypeRsp::class.java) ?: return null

        return PayloadAckBean().apply {
            rlt = 1 - msg.status
        }

    }
}
