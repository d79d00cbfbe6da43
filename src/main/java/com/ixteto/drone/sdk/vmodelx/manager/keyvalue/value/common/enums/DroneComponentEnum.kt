package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums

/**
 * Drone component: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class DroneComponentEnum(val value: Int) {
    TARGET_FCS(0),
    COMPONENT_MCU(1),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): DroneComponentEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
