package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums

/**
 * Compass calibration step: the value is the number sent on the link; STEP0 stands for any number not listed.
 */
enum class CompassCalibrationStepEnum(val value: Int) {
    STEP0(0);
}
