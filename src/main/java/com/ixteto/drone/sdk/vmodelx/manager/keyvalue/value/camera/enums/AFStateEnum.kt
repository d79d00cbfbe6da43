package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Afstate: the value is the number sent on the link; FOCUS_START stands for any number not listed.
 */
enum class AFStateEnum(val value: Int) {
    FOCUS_START(0);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): AFStateEnum = entries.firstOrNull { it.value == value } ?: FOCUS_START
    }
}
