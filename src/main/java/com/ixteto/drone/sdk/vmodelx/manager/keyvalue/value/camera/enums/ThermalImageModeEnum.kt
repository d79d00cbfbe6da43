package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Thermal image mode: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class ThermalImageModeEnum(val value: Int) {
    MANUAL(0),
    AUTO1(1),
    AUTO2(2),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): ThermalImageModeEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
