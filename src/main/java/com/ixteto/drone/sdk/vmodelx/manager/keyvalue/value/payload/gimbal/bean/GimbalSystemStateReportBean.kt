/*
 * Describes one gimbal state report: flags, mode, fine-tune angle, smoothing and speed limits.
 * Every field has a default, so a no-argument instance has UNKNOWN mode and all flags false.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneAttitudeBean

data class GimbalSystemStateReportBean (
        var isResetting: Boolean = false,
        var isUpward: Boolean = false,
        var isBlocking: Boolean = false,
        var isPitchExtensionEnable: Boolean = false,
        var gimbalMode: GimbalModeEnum = GimbalModeEnum.UNKNOWN,
        var fineTuneAngle: DroneAttitudeBean = DroneAttitudeBean(),
        var smoothFactor: GimbalSmoothFactor = GimbalSmoothFactor(),
        var maxSpeedPercent: GimbalMaxSpeed = GimbalMaxSpeed(),
)
