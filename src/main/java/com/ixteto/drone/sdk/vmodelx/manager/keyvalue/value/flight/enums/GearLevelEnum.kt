package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums

/**
 * Gear level: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class GearLevelEnum(val value: Int) {
    SPORT(0),
    SMOOTH(1),
    NORMAL(2),
    LOW_SPEED(3),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): GearLevelEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
