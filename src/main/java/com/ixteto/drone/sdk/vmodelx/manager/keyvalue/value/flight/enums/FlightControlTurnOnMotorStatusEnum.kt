package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums

/**
 * Flight control turn on motor status: the value is the number sent on the link; BARO_LOSS stands for any number not listed.
 */
enum class FlightControlTurnOnMotorStatusEnum(val value: Int) {
    BARO_LOSS(0),
    NO_ERROR(1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): FlightControlTurnOnMotorStatusEnum = entries.firstOrNull { it.value == value } ?: BARO_LOSS
    }
}
