package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.MissionCurrentStateEnum

/**
 * Progress of a mission that another controller took over.
 */
data class MissionTakeOverStatusBean(
    var timestamp: Long = 0,
    var missionId: Int = 0,
    var remainDistance: Int = 0,
    var remainTime: Int = 0,
    var missionType: Int = 0,
    var percent: Int = 0,
    var status: MissionCurrentStateEnum = MissionCurrentStateEnum.UNKNOWN
)
