package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Photo format: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 * The tag is the text the settings screen shows for the format.
 */
enum class PhotoFormatEnum(val value: Int, val tag: String) {
    JPGDNG(0, "JPG+DNG"),
    JPG(1, "JPG"),
    DNG(2, "DNG"),
    UNKNOWN(-1, "UNKNOWN");

    companion object {
        @JvmStatic
        fun findEnum(value: Int): PhotoFormatEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
