package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Shutter mode: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class ShutterModeEnum(val value: Int) {
    AUTO(0),
    MANUAL(1),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): ShutterModeEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
