package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

/**
 * All fields default to zero, so an unset waypoint lies at 0,0.
 */
data class SwarmWaypointBean(
    val formatType: Int = 0,    //Waypoint format
    val speed: Float = 0.0f,//Flight speed
    val latitude: Double = 0.0,//Waypoint latitude
    val longitude: Double = 0.0,    //Waypoint longitude
    val altitude: Float = 0.0f//Waypoint altitude
)
