package com.ixteto.drone.sdk.vmodelx.module.camera.bean

/**
 * Temperature measuring modes of an infrared lens: off, a touched point, or a drawn area.
 */
enum class IRTempModeEnum(val value: Int) {
    CLOSE(0),
    POINT(1),
    AREA(2),
    UNKNOWN(-1);

    companion object {
        /** Unknown numbers read as UNKNOWN. */
        @JvmStatic
        fun find(value: Int): IRTempModeEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
