package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Temperature mode: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class TemperatureModeEnum(val value: Int) {
    TOUCH(0),
    CENTER(1),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): TemperatureModeEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
