package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums

/**
 * Video trans mission mode: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class VideoTransMissionModeEnum(val value: Int) {
    LOW_LATENCY(0),
    HIGH_QUALITY(1),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): VideoTransMissionModeEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
