package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Aflens focus mode: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class AFLensFocusModeEnum(val value: Int) {
    SPOT(0),
    AVERAGE(1),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): AFLensFocusModeEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
