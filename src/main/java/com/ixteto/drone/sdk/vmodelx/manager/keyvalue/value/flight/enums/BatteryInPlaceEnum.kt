package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums

/**
 * Battery in place: the value is the number sent on the link; UNREADY stands for any number not listed.
 */
enum class BatteryInPlaceEnum(val value: Int) {
    UNREADY(0);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): BatteryInPlaceEnum = entries.firstOrNull { it.value == value } ?: UNREADY
    }
}
