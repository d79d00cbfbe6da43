/*
 * Holds a calibration type and a command, both defaulting to UNKNOWN so the bean can be built
 * without arguments.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.CalibrationTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.CmdEnum

data class CalibrationCommandBean(
    var type: CalibrationTypeEnum = CalibrationTypeEnum.UNKNOWN,
    var cmd: CmdEnum = CmdEnum.UNKNOWN
)
