package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Camera preview resolution: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class CameraPreviewResolutionEnum(val value: Int) {
    H480(0),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): CameraPreviewResolutionEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
