/*
 * Mutable swarm status notice holding mission id, point and stage indexes, and state and task-type
 * enums that default to UNKNOWN.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.MissionCurrentStateEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.SwarmMissionTypeEnum

/**
 * taskStageIndex starts at 4, unlike the other integers, which start at 0.
 */
data class MissionSwarmStatusNtfyBean(
    var missionId: Int = 0,
    var taskPointIndex: Int = 0,
    var status: MissionCurrentStateEnum = MissionCurrentStateEnum.UNKNOWN,
    var runTaskType: SwarmMissionTypeEnum = SwarmMissionTypeEnum.UNKNOWN,
    var taskStageIndex: Int = 4
)
