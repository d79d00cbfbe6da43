package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Focus mode: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class FocusModeEnum(val value: Int) {
    MF(0),
    AF(1),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): FocusModeEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
