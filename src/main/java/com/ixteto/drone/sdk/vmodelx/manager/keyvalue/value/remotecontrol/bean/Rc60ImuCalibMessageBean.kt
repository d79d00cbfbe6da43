package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.enums.ImuCalibrationCommandEnum

/**
 * Enters or leaves the RC's IMU calibration mode.
 */
data class Rc60ImuCalibMessageBean(
    val calibrationCommand: ImuCalibrationCommandEnum = ImuCalibrationCommandEnum.UNKNOWN
)
