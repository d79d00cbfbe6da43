/*
 * Wraps a pair code byte array so that two beans holding equal bytes compare equal and hash alike,
 * for example in sets or as map keys.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

data class DFRF58PairCodeBean(
        var pairCode: ByteArray) {

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DFRF58PairCodeBean
        return pairCode.contentEquals(other.pairCode)
    }

    override fun hashCode(): Int {
        // Must agree with equals: the default hash of an array follows its identity, not its
        // bytes.
        return pairCode.contentHashCode()
    }
}
