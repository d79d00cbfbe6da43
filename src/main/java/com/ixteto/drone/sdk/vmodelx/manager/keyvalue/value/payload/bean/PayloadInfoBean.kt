/*
 * Holds one payload status report and judges how fresh it is against the monotonic clock. Equality
 * and hashing cover all eight fields, so two reports that differ only in receiveTime are unequal.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean

import android.os.SystemClock
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.enums.PayloadType

/**
 * Payload info bean
 *
 * @property payloadId 负载id
 * @property payloadType 负载类型
 * @property isOnline 是否在线
 */
data class PayloadInfoBean(
    val payloadId: Int,
    val payloadType: Int,
    val isOnline: Int,
    val lastActiveTime: Long,
    val payloadPosition: Int,
    val psdklibVersion: String,
    val payloadVersion: String,
    val receiveTime: Long
) {
    /**
     * True only when isOnline is 1 and receiveTime is within 5000 ms of elapsedRealtime. For
     * example, a report received at 10000 is still fresh at 15000 but not at 15001, so receiveTime
     * must come from that same clock.
     */
    val isRecentlyOnline get() = isOnline == 1 && SystemClock.elapsedRealtime() - receiveTime <= 5000

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayloadInfoBean) return false
        return payloadId == other.payloadId &&
            payloadType == other.payloadType &&
            isOnline == other.isOnline &&
            lastActiveTime == other.lastActiveTime &&
            payloadPosition == other.payloadPosition &&
            receiveTime == other.receiveTime &&
            psdklibVersion == other.psdklibVersion &&
            payloadVersion == other.payloadVersion
    }

    // Primitive fields are hashed first, then the strings
    override fun hashCode(): Int {
        // Uses the usual 31-multiplier fold over the same fields that equals compares; Long fields
        // are reduced through hashCode.
        var result = payloadId
        result = result * 31 + payloadType
        result = result * 31 + isOnline
        result = result * 31 + lastActiveTime.hashCode()
        result = result * 31 + payloadPosition
        result = result * 31 + receiveTime.hashCode()
        result = result * 31 + psdklibVersion.hashCode()
        result = result * 31 + payloadVersion.hashCode()
        return result
    }

    override fun toString(): String = buildString {
        append("(id=$payloadId,")
        // The log form leaves out lastActiveTime and shows the type code next to its PayloadType
        // lookup.
        append("type=$payloadType-${PayloadType.findType(payloadType)},")
        append("online=$isOnline,")
        append("pos=$payloadPosition,")
        append("psdkVer=$psdklibVersion,")
        append("payloadVer=$payloadVersion,")
        append("recTime=$receiveTime)")
    }
}
