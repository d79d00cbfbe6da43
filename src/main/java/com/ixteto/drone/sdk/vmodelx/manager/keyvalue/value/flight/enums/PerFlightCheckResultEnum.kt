package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums

/**
 * Per flight check result: the value is the number sent on the link; CAN_FLIGHT stands for any number not listed.
 */
enum class PerFlightCheckResultEnum(val value: Int) {
    CAN_FLIGHT(0);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): PerFlightCheckResultEnum = entries.firstOrNull { it.value == value } ?: CAN_FLIGHT
    }
}
