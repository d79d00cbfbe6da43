package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums

/**
 * Location type: the value is the number sent on the link; DIVERSION_POINT stands for any number not listed.
 */
enum class LocationTypeEnum(val value: Int) {
    DIVERSION_POINT(0);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): LocationTypeEnum = entries.firstOrNull { it.value == value } ?: DIVERSION_POINT
    }
}
