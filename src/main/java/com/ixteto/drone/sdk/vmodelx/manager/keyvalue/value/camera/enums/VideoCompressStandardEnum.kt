package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Video compress standard: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class VideoCompressStandardEnum(val value: Int) {
    H264(0),
    H265(1),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): VideoCompressStandardEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
