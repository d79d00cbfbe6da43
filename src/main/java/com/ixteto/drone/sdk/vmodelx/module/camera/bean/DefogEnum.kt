package com.ixteto.drone.sdk.vmodelx.module.camera.bean

/**
 * Defog (dehaze) strength; the value is the number sent to the camera.
 */
enum class DefogEnum(val value: Int) {
    DEFOG_CLOSE(0),
    DEFOG_LOW(1),
    DEFOG_MID(2),
    DEFOG_HIGH(3);

    companion object {
        /** Unknown numbers read as DEFOG_CLOSE. */
        @JvmStatic
        fun find(value: Int): DefogEnum = entries.firstOrNull { it.value == value } ?: DEFOG_CLOSE
    }
}
