package com.ixteto.drone.sdk.vmodelx.nest.entity

/**
 * Error state of the nest's TEC (air conditioner); value is its err_code.
 */
enum class TecErrorEnum(val value: Int) {
    NORMAL(0),
    UNKNOWN(-1);

    companion object {
        /** An unlisted value gives UNKNOWN. */
        @JvmStatic
        fun findEnum(value: Int): TecErrorEnum = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
