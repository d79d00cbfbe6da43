package com.ixteto.drone.sdk.vmodelx.nest.entity

/**
 * Error state of a nest temperature sensor; value is its err_code.
 */
enum class TempErrorEnum(val value: Int) {
    NORMAL(0),
    UNKNOWN(-1);

    companion object {
        /** An unlisted value gives UNKNOWN. */
        @JvmStatic
        fun findEnum(value: Int): TempErrorEnum = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
