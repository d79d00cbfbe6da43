/*
 * Holds a periodic status report for a running interest-point mission, with timestamp, mission id,
 * remaining distance, mission type, percent and current state.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.MissionCurrentStateEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.MissionInterestPointEnum

data class MissionInterestPointStatusReportNtfyBean(
    var timestamp: Long = 0L,
    var missionId: Int = 0,
    var remainDistance: Int = 0,
    var missionType: MissionInterestPointEnum = MissionInterestPointEnum.UNKNOWN,
    var percent: Int = 0,
    var status: MissionCurrentStateEnum = MissionCurrentStateEnum.UNKNOWN
)
