package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Image color: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class ImageColorEnum(val value: Int) {
    BEACH(0),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): ImageColorEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
