package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.SwarmTaskActionEnum

/**
 * Command for one task; a default instance pairs START_ACTION with taskId 0.
 */
data class SwarmTaskActionBean(
    val action: SwarmTaskActionEnum = SwarmTaskActionEnum.START_ACTION, //0 item Start and resume 1 Pause 2 Stop/ recall to home/ land
    val taskId: Int = 0
)
