package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums

/**
 * Drone work state: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class DroneWorkStateEnum(val value: Int) {
    RUNNING(0),
    PAUSE(1),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): DroneWorkStateEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
