package com.ixteto.drone.sdk.vmodelx.nest.entity

/**
 * Charging mode of the nest; INIT until the nest reports one.
 */
enum class ChargeModeEnum(val value: Int) {
    NORMAL(0),
    FAST(1),
    INIT(-1);

    companion object {
        /** An unlisted value gives INIT. */
        @JvmStatic
        fun findEnum(value: Int): ChargeModeEnum = values().firstOrNull { it.value == value } ?: INIT
    }
}
