/*
 * Holds one drone breakpoint ID for accurate retake, defaulting to zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

data class AccurateRetakeBreakIDBean(
    // 无人机断点识别id
    var breakId: Int = 0
)
