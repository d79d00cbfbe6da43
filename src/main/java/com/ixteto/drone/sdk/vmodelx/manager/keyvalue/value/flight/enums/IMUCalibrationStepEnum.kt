package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums

/**
 * Imucalibration step: the value is the number sent on the link; NONE stands for any number not listed.
 */
enum class IMUCalibrationStepEnum(val value: Int) {
    NONE(0),
    STEP3(1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): IMUCalibrationStepEnum = entries.firstOrNull { it.value == value } ?: NONE
    }
}
