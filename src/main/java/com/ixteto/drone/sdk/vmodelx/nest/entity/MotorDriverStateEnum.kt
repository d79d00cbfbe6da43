package com.ixteto.drone.sdk.vmodelx.nest.entity

/**
 * State of the nest's motor driver, bits 8-9 of the motor error word.
 */
enum class MotorDriverStateEnum(val value: Int) {
    NORMAL(0),
    UNKNOWN(-1);

    companion object {
        /** An unlisted value gives UNKNOWN. */
        @JvmStatic
        fun findEnum(value: Int): MotorDriverStateEnum = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
