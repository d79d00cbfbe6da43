/*
 * Holds a waypoint switch value: a switch type from SwitchWayPointTypeEnum plus airline, waypoint
 * and dispPointId integers.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums.SwitchWayPointTypeEnum

/**
 * Only data has a default (UNKNOWN); the three ids must always be passed.
 */
data class DFSwitchWaypointBean(
        var data: SwitchWayPointTypeEnum = SwitchWayPointTypeEnum.UNKNOWN,
        var airlineId: Int,
        var waypointId: Int,
        var dispPointId: Int,
)
