/*
 * Wraps one raw byte array and overrides equality so two beans holding the same bytes compare
 * equal.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

data class WifiBaseStationRTKSolveNtfyBean(
    val sol: ByteArray,
) {
    // Compares array contents rather than references.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an object of exactly this class passes; null fails here too.
        if (javaClass != other?.javaClass) return false
        other as WifiBaseStationRTKSolveNtfyBean
        return sol.contentEquals(other.sol)
    }

    /**
     * Hashes array contents, so beans that are equal also hash alike in hash-based collections.
     */
    override fun hashCode(): Int {
        return sol.contentHashCode()
    }
}
