package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.MissionCurrentStateEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.MissionTypeEnum

/**
 * Waypoint mission progress report: current waypoint and action, remaining distance and time,
 * state, and why it stopped. Fields are copied to the message by name.
 */
data class MissionWaypointStatusReportNtfyBean(
    var timestamp: Long = 0,
    var missionId: Int = 0,
    var wpSeq: Int = 0,
    var remainDistance: Int = 0,
    var missionType: MissionTypeEnum = MissionTypeEnum.UNKNOWN,
    var photoNum: Int = 0,
    var remainTime: Int = 0,
    var status: MissionCurrentStateEnum = MissionCurrentStateEnum.UNKNOWN,
    var guid: Int = 0,
    var actionSeq: Int = 0,
    var arrived: Int = 0,
    var speedSet: Int = 0,
    var percent: Int = 0,
    var distance: Int = 0,
    var stopReason: MissionStopReasonEnum = MissionStopReasonEnum.ERMM_UNKNOWN
)
