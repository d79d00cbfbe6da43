package com.ixteto.drone.sdk.vmodelx.nest.entity

/**
 * Error state of the nest's standby battery; value is its err_code.
 */
enum class BackupBatteryEnum(val value: Int) {
    NORMAL(0),
    UNKNOWN(-1);

    companion object {
        /** An unlisted value gives UNKNOWN. */
        @JvmStatic
        fun findEnum(value: Int): BackupBatteryEnum = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
