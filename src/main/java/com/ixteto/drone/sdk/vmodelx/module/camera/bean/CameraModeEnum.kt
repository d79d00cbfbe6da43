package com.ixteto.drone.sdk.vmodelx.module.camera.bean

/**
 * Camera work mode as the lens table's WorkMode lists number it.
 */
enum class CameraModeEnum(val value: Int) {
    SINGLE(0),
    RECORD(1),
    TIMELAPSE(2),
    UNKNOWN(-1);

    companion object {
        /** Unknown numbers read as UNKNOWN. */
        @JvmStatic
        fun find(value: Int): CameraModeEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
