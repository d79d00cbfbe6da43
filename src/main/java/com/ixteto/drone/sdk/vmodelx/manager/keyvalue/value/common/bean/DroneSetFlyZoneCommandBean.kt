package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean

/**
 * Fly zones sent to the drone.
 */
data class DroneSetFlyZoneCommandBean(
    val flyZoneList: List<FlyZoneBean>
)
