/*
 * Pairs a calibration type with a calibration event, both defaulting to UNKNOWN so the bean can be
 * created with no arguments.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.CalibrationEventEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.CalibrationTypeEnum

data class CalibrationEventBean(
    var calibrationType: CalibrationTypeEnum = CalibrationTypeEnum.UNKNOWN,
    var calibrationEvent: CalibrationEventEnum = CalibrationEventEnum.UNKNOWN
)
