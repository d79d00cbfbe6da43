/*
 * Movement mode, either single or continuous, carried as 0 or 1.
 */
package com.ixteto.drone.sdk.vmodelx.enums

enum class MoveMode(val value: Int) {
    MODE_SINGLE(0),
    MODE_CONTINUOUS(1);

    companion object {
        fun find(type: Int): MoveMode {
            return when (type) {
                // Any other value, including negatives, falls back to MODE_SINGLE.
                1 -> MODE_CONTINUOUS
                else -> MODE_SINGLE
            }
        }
    }
}
