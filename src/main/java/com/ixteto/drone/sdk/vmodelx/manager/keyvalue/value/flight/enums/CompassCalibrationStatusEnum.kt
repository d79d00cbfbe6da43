package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums

/**
 * Compass calibration status: the value is the number sent on the link; NONE stands for any number not listed.
 */
enum class CompassCalibrationStatusEnum(val value: Int) {
    NONE(0),
    STEP2(1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): CompassCalibrationStatusEnum = entries.firstOrNull { it.value == value } ?: NONE
    }
}
