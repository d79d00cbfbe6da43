package com.ixteto.drone.sdk.vmodelx.module.flyzone

import com.ixteto.lib.model.mission.model.Coordinate3D

/**
 * The geofence file (JSON) written for the aircraft: the template in the "geofence.json" asset with
 * its fixed no-fly zones and its authorised areas filled in.
 */
data class GeofenceMode(
    val fixed_geofences: MutableList<FixedGeofences> = mutableListOf(),
    val auth_geofences: MutableList<AuthGeofences> = mutableListOf()
)

/** A fixed no-fly zone of the geofence file; a circle has its centre as the only coordinate. */
data class FixedGeofences(
    val height: Double,
    val remarks: String,
    val floor: Double,
    val name: String?,
    val category: Int,
    val type: Int,
    val coordinates: List<Coordinate3D>
)

/** An authorised area of the geofence file, with its UTC start and stop times. */
data class AuthGeofences(
    val height: Float,
    val customized_flag: String?,
    val radius: Float,
    val floor: Double,
    val name: String,
    val type: Int,
    val coordinates: List<Coordinate3D>,
    val startAt: String,
    val stopAt: String
)
