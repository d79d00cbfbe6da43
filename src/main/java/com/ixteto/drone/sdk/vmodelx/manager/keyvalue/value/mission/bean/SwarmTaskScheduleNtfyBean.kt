package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

/**
 * Schedule notification from srcId to destId; detailedProgress lists progress entries per UAV.
 */
data class SwarmTaskScheduleNtfyBean(
    val srcId: Int,
    val destId: Int,
    val totalMissionCnt: Int,
    val currentMission: Int, // current task id
    val detailedProgress: List<SwarmSingleUavProgress>,
    val action: Int  // 0 item Start and resume 1 Pause 2 Stop/recall to home/land
)
