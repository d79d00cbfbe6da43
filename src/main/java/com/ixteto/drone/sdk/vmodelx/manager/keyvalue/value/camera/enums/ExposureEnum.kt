package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Exposure: the value is the number sent on the link; UNDEREXPOSURE stands for any number not listed.
 */
enum class ExposureEnum(val value: Int) {
    UNDEREXPOSURE(0),
    OVEREXPOSURE(1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): ExposureEnum = entries.firstOrNull { it.value == value } ?: UNDEREXPOSURE
    }
}
