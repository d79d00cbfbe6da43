package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums

/**
 * Drone lost action: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class DroneLostActionEnum(val value: Int) {
    HOVER(0),
    BACK(1),
    LANDING(2),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): DroneLostActionEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
