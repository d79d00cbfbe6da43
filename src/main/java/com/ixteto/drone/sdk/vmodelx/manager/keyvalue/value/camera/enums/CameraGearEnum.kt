package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Camera gear: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class CameraGearEnum(val value: Int) {
    MANUAL(0),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): CameraGearEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
