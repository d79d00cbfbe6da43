/*
 * Records where a waypoint mission stopped: mission id, executed index, type, latitude, longitude,
 * altitude and two statuses.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.MissionCurrentStateEnum

/**
 * Both statuses default to UNKNOWN, so an unset bean never reads as a real state.
 */
data class MissionWaypointBreakRspBean(
    var missionId: Int = 0,
    var executeIndex: Int = 0,
    var missionType: Int = 0,
    var lat: Double = 0.0,
    var lon: Double = 0.0,
    var alt: Double = 0.0,
    var status: MissionQueryStatusEnum = MissionQueryStatusEnum.UNKNOWN,
    var executeStatus: MissionCurrentStateEnum = MissionCurrentStateEnum.UNKNOWN
)
