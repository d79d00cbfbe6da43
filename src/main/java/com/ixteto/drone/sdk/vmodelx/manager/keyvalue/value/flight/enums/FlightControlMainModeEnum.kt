package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums

/**
 * Flight control main mode: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class FlightControlMainModeEnum(val value: Int) {
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): FlightControlMainModeEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
