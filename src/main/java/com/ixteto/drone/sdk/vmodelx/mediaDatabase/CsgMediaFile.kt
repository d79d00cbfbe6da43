/*
 * Holds a mission ID, a waypoint index and position values; only mediaType can be reassigned after
 * construction.
 */
package com.ixteto.drone.sdk.vmodelx.mediaDatabase

data class CsgMediaFile(
    val execMissionID: String,
    val waypointIndex: Int,
    val latitude: Double,
    val longitude: Double,
    val altitude: Double,
    val height: Double,
    var mediaType: Int
)
