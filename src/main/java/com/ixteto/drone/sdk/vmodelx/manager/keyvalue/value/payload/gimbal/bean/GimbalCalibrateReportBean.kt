/*
 * Holds gimbal calibration state; the defaults mean not calibrating, last result true, progress 0
 * and stage UNKNOWN.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean

data class GimbalCalibrateReportBean(
    var isCalibrating: Boolean = false,
    var lastCalibrateResult: Boolean = true,
    var curCalibrateProgress: Int = 0,
    var stage: GimbalCalibrateStageEnum = GimbalCalibrateStageEnum.UNKNOWN
)
