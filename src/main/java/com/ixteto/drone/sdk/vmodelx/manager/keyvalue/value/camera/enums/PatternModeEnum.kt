package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Pattern mode: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class PatternModeEnum(val value: Int) {
    MANUAL(0),
    MISSION_FLY(1),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): PatternModeEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
