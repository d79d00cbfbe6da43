/*
 * Carries calibration progress: the current IMU and compass steps, a gimbal step and a percentage
 * as plain integers starting at zero, and the calibration type, which defaults to UNKNOWN.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.CalibrationTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.CompassCalibrationStepEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.IMUCalibrationStepEnum

data class CalibrationScheduleBean(
    var imcStep: IMUCalibrationStepEnum = IMUCalibrationStepEnum.NONE,
    var compassStep: CompassCalibrationStepEnum = CompassCalibrationStepEnum.STEP0,
    var gimbalStep: Int = 0,
    var calibrationPercent: Int = 0,
    var calibrationType: CalibrationTypeEnum = CalibrationTypeEnum.UNKNOWN
)
