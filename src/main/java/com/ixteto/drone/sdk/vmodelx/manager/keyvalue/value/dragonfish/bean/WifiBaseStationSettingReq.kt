/*
 * Wraps one replaceable byte array, with equality and hashing based on its contents.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

data class WifiBaseStationSettingReq(
    var req: ByteArray,
) {
    // Compares array contents rather than references.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WifiBaseStationSettingReq
        return req.contentEquals(other.req)
    }

    /**
     * Because req is a var and its bytes can change, altering either after storing this bean in a
     * hash set changes its hash.
     */
    override fun hashCode(): Int {
        return req.contentHashCode()
    }
}
