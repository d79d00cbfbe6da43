/*
 * Holds one mutable set of common drone flight parameters, such as limits, battery warning
 * thresholds and fly-permission flags, with no logic of its own.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneLostActionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.GearLevelEnum

/**
 * Every field defaults to false, zero or UNKNOWN; data class equality and copy cover all eleven
 * fields.
 */
data class DroneCommonParamSetBean(
    var supportRTK: Boolean = false,
    var beginMode: Boolean = false,
    var gearLevel: GearLevelEnum = GearLevelEnum.UNKNOWN,
    var lostAction: DroneLostActionEnum = DroneLostActionEnum.UNKNOWN,
    var maxHeight: Float = 0.0F,
    var maxRange: Float = 0.0F,
    var backHeight: Float = 0.0F,
    var batLowWarningValue: Int = 0,
    var batSeriousWarningValue: Int = 0,
    var attiAllowFly:Boolean = false,
    var magErrorAllowFly:Boolean = false
)
