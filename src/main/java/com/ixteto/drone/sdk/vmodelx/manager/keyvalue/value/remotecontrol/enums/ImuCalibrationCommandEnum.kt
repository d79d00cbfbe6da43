package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.enums

/**
 * Imu calibration command: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class ImuCalibrationCommandEnum(val value: Int) {
    ENTER_CALIBRATION_MODE(0),
    EXIT_CALIBRATION_MODE(1),
    UNKNOWN(-1);
}
