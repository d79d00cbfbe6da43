package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Thermal gain: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class ThermalGainEnum(val value: Int) {
    HIGH(0),
    LOW(1),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): ThermalGainEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
