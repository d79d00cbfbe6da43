/*
 * Immutable reading of three float axis values with the IMU status and calibration state;
 * data-class equality compares all five fields.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.enums.IMUCalibrationState
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.enums.IMUStatus

data class RcImuAngMsgBean(
    val x: Float,
    val y: Float,
    val z: Float,
    val status: IMUStatus,
    val calibState: IMUCalibrationState
)
