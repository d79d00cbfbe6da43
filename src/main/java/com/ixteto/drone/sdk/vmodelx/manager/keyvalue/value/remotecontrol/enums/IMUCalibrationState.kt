package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.enums

/**
 * Calibration state of the remote controller's IMU. Sent as its ordinal, so the order is the
 * wire order.
 */
enum class IMUCalibrationState {
    NOT_CALIBRATED,
    CALIBRATING,
    CALIBRATION_SUCCESS,
    CALIBRATION_FAILED;
}

/** Wire value (ordinal) to state; unknown values read as NOT_CALIBRATED. */
fun Int.toIMUCalibrationState(): IMUCalibrationState =
    IMUCalibrationState.values().getOrElse(this) { IMUCalibrationState.NOT_CALIBRATED }
