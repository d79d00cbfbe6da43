package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums

/**
 * Flight mode: the value is the number sent on the link; MOTOR_STOP stands for any number not listed.
 */
enum class FlightModeEnum(val value: Int) {
    MOTOR_STOP(0);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): FlightModeEnum = entries.firstOrNull { it.value == value } ?: MOTOR_STOP
    }
}
