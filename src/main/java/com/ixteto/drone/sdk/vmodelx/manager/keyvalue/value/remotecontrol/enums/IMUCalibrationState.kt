package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.enums

/**
 * Calibration state of the remote controller's IMU. Sent as its ordinal, so the order is the
 * wire order.
 */
enum class IMUCalibrationState {
    NON_CALIBRATING,
    CALIBRATING,
    CALIBRATION_SUCCESS,
    CALIBRATION_FAILED;
}

/** Wire value (ordinal) to state; unknown values read as NON_CALIBRATING. */
fun Int.toIMUCalibrationState(): IMUCalibrationState =
    IMUCalibrationState.values().getOrElse(this) { IMUCalibrationState.NON_CALIBRATING }
