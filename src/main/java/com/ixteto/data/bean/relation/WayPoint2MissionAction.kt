package com.ixteto.data.bean.relation

import com.ixteto.data.bean.entity.MissionActionModel
import com.ixteto.data.bean.entity.WaypointModel

/**
 * One waypoint with the actions stored under its uuid.
 */
data class WayPoint2MissionAction(
    val waypointModel: WaypointModel,
    var missingActions: List<MissionActionModel>
)
