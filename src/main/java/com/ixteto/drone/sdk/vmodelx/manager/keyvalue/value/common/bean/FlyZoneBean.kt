package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean

/**
 * One fly zone: its code and the start and end it applies from and to.
 */
data class FlyZoneBean(
    val zoneCode: String,
    val start: Int,
    val end: Int
)
