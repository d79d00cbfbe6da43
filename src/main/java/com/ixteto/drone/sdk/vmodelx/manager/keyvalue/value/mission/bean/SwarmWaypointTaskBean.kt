package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

import com.ixteto.drone.sdk.vmodelx.module.mission.enums.AltitudeType

/**
 * With defaults, a task uses relative altitude and holds no waypoints.
 */
data class SwarmWaypointTaskBean(
    val missionId: Int = 0,//Mission ID
    val altType: Int = AltitudeType.RELATIVE.value,//Altitude type, see AltitudeType
    val uavId: Int = 0,                     //UAV serial number
    val waypoints: List<SwarmWaypointBean> = ArrayList()//Waypoints
)
