package com.ixteto.drone.sdk.vmodelx.module.camera.bean

/**
 * Interval of photos taken while recording (picture in video), in seconds; 0 is off.
 */
enum class VideoPivEnum(val value: Int) {
    PIV_CLOSE(0),
    PIV_5S(5),
    PIV_10S(10),
    PIV_15S(15),
    PIV_20S(20),
    PIV_30S(30),
    PIV_60S(60),
    UNKNOWN(-1);

    companion object {
        /** Unknown numbers read as UNKNOWN. */
        @JvmStatic
        fun find(value: Int): VideoPivEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
