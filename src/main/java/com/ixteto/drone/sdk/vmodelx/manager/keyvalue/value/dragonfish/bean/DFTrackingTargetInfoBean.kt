/*
 * Holds one tracking snapshot: estimated latitude and longitude, a tracking status, and distance,
 * altitude and speed.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums.DFTrackingStatusEnum

/**
 * Status defaults to UNKNOWN and numbers to zero; only distance and speed carry validity flags.
 */
data class DFTrackingTargetInfoBean(
    var timestamp: Long = 0,
    var latEst: Double = 0.0,
    var lonEst: Double = 0.0,
    var trackingStatus: DFTrackingStatusEnum = DFTrackingStatusEnum.UNKNOWN,
    var distance: Float = 0.0f,
    var altitude: Float = 0.0f,
    var speed: Float = 0.0f,
    var distanceValid: Int = 0,
    var speedValid: Int = 0
)
