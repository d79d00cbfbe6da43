/*
 * Holds one waypoint mission model together with a reassignable list of its waypoint entries.
 */
package com.ixteto.data.bean.relation

import com.ixteto.data.bean.entity.WaypointMissionModel

data class WayPointMission2WayPoint(
    val waypointMissionModel: WaypointMissionModel,
    var waypointList: List<WayPoint2MissionAction>
)
