/*
 * Maps each pairing state to a fixed integer code and back. The codes run 0 to 4, and UNKNOWN is
 * 65535.
 */
package com.ixteto.drone.sdk.vmodelx.device.statenew.data

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag

/**
 *
 * @Description 配对状态
 *
 **/

enum class PairingState(private val value: Int): IxtetoProguardKeepTag {
    /**
     * 未配对
     */
    UNPAIRED(0),
    /**
     * 配对中
     */
    PAIRING(1),
    /**
     * 已配对
     */
    PAIRED(2),
    /**
     * 配对失败
     */
    FAILED(3),
    /**
     * 配对完成
     */
    FINISH(4),
    /**
     * 未识别状态
     */
    UNKNOWN(65535);


    fun getValue(): Int {
        return this.value
    }

    /**
     * Compares integer codes. Since every constant has a distinct code, this gives the same result
     * as ==.
     */
    fun isEqualTo(other: PairingState): Boolean {
        return this.value == other.value
    }

    companion object {

        /**
         * Caches the array once, because values() builds a new array on every call.
         */
        private val allValues = values()
        /**
         * Linear scan over six entries. A code that is not listed, such as 5, returns null rather
         * than UNKNOWN.
         */
        fun find(value: Int): PairingState? {
            for (currentValue in allValues) {
                if (currentValue.getValue() == value) {
                    return currentValue
                }
            }
            return null
        }
    }

}
