package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums

/**
 * High speed: the value is the number sent on the link; HIGH_DOWNLOAD stands for any number not listed.
 */
enum class HighSpeedEnum(val value: Int) {
    HIGH_DOWNLOAD(0),
    NORMAL(1),
    EXCLUSIVE(2),
    HIGH_UPLOAD(3),
    SUPER_HIGH_UPLOAD(4);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): HighSpeedEnum = entries.firstOrNull { it.value == value } ?: HIGH_DOWNLOAD
    }
}
