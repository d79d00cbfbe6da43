package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Media type: the value is the number sent on the link; MEDIA_ALL stands for any number not listed.
 */
enum class MediaTypeEnum(val value: Int) {
    MEDIA_ALL(0),
    MEDIA_VIDEO(1),
    MEDIA_IMAGE(2);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): MediaTypeEnum = entries.firstOrNull { it.value == value } ?: MEDIA_ALL
    }
}
