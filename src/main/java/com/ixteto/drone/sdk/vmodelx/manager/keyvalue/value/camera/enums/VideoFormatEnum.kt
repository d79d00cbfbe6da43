package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Video format: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class VideoFormatEnum(val value: Int) {
    MP4(0),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): VideoFormatEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
