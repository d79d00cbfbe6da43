package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Watermark position: the value is the number sent on the link; TopLeft stands for any number not listed.
 */
enum class WatermarkPositionEnum(val value: Int) {
    TopLeft(0);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): WatermarkPositionEnum = entries.firstOrNull { it.value == value } ?: TopLeft
    }
}
