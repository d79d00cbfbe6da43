package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.battery.enums

/**
 * Battery power warning: the value is the number sent on the link; SERIOUS stands for any number not listed.
 */
enum class BatteryPowerWarning(val value: Int) {
    SERIOUS(0),
    NONE(1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): BatteryPowerWarning = entries.firstOrNull { it.value == value } ?: SERIOUS
    }
}
