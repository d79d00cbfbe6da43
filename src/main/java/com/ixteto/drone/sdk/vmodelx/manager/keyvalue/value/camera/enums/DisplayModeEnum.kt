package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Display mode: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class DisplayModeEnum(val value: Int) {
    OVERLAP(0),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): DisplayModeEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
