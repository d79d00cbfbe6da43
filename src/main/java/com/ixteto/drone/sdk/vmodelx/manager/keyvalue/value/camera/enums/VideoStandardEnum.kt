package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Video standard: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class VideoStandardEnum(val value: Int) {
    PAL(0),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): VideoStandardEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
