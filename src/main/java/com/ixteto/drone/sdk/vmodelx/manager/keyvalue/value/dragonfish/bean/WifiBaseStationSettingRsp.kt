/*
 * Wraps a raw response byte array; equals and hashCode compare and hash the array's contents, so
 * instances holding identical bytes are equal.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

data class WifiBaseStationSettingRsp(var rsp:ByteArray) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WifiBaseStationSettingRsp

        return rsp.contentEquals(other.rsp)
    }

    override fun hashCode(): Int {
        return rsp.contentHashCode()
    }
}
