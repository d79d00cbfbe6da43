package com.ixteto.drone.sdk.vmodelx.manager.data

/**
 * How the RC controls the mesh drones: one drone, a group, or all of them. value is the
 * controlType carried by the mesh reports.
 */
enum class ControlMode(val value: Int) {
    UNKNOWN(0),
    SINGLE(1),
    GROUP(2),
    ALL(3);

    companion object {
        @JvmStatic
        fun find(value: Int): ControlMode = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
