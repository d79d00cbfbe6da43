package com.ixteto.drone.sdk.vmodelx.module.camera.bean

/**
 * Manual ISO steps; the value is the ISO number set on the camera.
 */
enum class ImageISOEnum(val value: Int) {
    ISO_50(50),
    ISO_100(100),
    ISO_200(200),
    ISO_400(400),
    ISO_800(800),
    ISO_1600(1600),
    ISO_3200(3200),
    ISO_6400(6400),
    ISO_12800(12800),
    ISO_25600(25600),
    ISO_51200(51200),
    UNKNOWN(-1);

    companion object {
        /** Unknown numbers read as UNKNOWN. */
        @JvmStatic
        fun find(value: Int): ImageISOEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
