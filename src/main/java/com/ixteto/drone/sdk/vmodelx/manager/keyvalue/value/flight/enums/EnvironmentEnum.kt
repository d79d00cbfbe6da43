package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums

/**
 * Environment: the value is the number sent on the link; NORMAL_BRIGHTNESS stands for any number not listed.
 */
enum class EnvironmentEnum(val value: Int) {
    NORMAL_BRIGHTNESS(0);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): EnvironmentEnum = entries.firstOrNull { it.value == value } ?: NORMAL_BRIGHTNESS
    }
}
