package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Photo format: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class PhotoFormatEnum(val value: Int) {
    JPGDNG(0),
    JPG(1),
    DNG(2),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): PhotoFormatEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
