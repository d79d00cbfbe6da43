package com.ixteto.drone.sdk.vmodelx.nest.entity

/**
 * Charging state of the drone battery in the nest; value is its charge_status.
 */
enum class BatteryEnum(val value: Int) {
    NOT_CHARGING(0),
    CHARGING(1),
    CHARGED(2),
    UNKNOWN(-1);

    companion object {
        /** An unlisted value gives UNKNOWN. */
        @JvmStatic
        fun findEnum(value: Int): BatteryEnum = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
