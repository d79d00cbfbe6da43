package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Image style: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class ImageStyleEnum(val value: Int) {
    CONTRAST(0),
    LANDSCAPE(1),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): ImageStyleEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
