/*
 * Holds a notification text and sequence number beside the inherited payloadId, with equality,
 * hashing and text form covering all three fields.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.internal

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadIdBean

data class WidgetFloatNtfyBean(
    var msg: String = "",
    var seq: Int = 0
) : PayloadIdBean() {
    override fun toString(): String {
        return "WidgetFloatNtfyBean(seq=$seq, msg='$msg', payloadId=$payloadId)"
    }

    /**
     * A data class's generated equals compares only constructor properties (seq and msg), so this
     * override adds the inherited payloadId; hashCode mixes the same three fields to stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetFloatNtfyBean) return false

        if (seq != other.seq) return false
        if (payloadId != other.payloadId) return false
        if (msg != other.msg) return false

        return true
    }

    override fun hashCode(): Int {
        var result = seq
        result = 31 * result + payloadId
        result = 31 * result + msg.hashCode()
        return result
    }
}
