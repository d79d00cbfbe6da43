package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Record mode: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class RecordModeEnum(val value: Int) {
    STANDARD(0),
    ULTRA_PIXEL(1),
    SLOW_MOTION(2),
    LinkedZoom(3),
    SuperNightVideo(4),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): RecordModeEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
