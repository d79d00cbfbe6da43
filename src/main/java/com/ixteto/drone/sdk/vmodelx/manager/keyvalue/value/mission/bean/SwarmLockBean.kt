/*
 * Pairs an object id with latitude, longitude and altitude, all Double, defaulting to zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

data class SwarmLockBean(
    val objectId: Int = 0,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val altitude: Double = 0.0
)
