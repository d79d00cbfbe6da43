package com.ixteto.drone.sdk.vmodelx.dronestate

/**
 * 航线任务管理数据: the mission switches that the drone reports (landing protection, obstacle
 * avoidance on return). All false until a report sets them.
 */
data class MissionManagerData(
    var bLandingProtection: Boolean = false,
    var bReturnObsEnable: Boolean = false,
)
