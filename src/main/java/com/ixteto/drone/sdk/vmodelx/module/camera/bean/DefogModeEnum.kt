package com.ixteto.drone.sdk.vmodelx.module.camera.bean

/**
 * Dehaze mode of a lens; the value is the number in the lens table. DEFOG_CLOSE shares its 0 with
 * DefogEnum.DEFOG_CLOSE, so it can stand in the switch range.
 */
enum class DefogModeEnum(val value: Int) {
    DEFOG_CLOSE(0),
    DEFOG_AUTO(1),
    DEFOG_MANUAL(2);

    companion object {
        /** Unknown numbers read as DEFOG_CLOSE. */
        @JvmStatic
        fun find(value: Int): DefogModeEnum = entries.firstOrNull { it.value == value } ?: DEFOG_CLOSE
    }
}
