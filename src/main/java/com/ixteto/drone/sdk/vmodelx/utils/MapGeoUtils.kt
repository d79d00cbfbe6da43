/*
 * Computes ground distances with the haversine formula on a sphere of mean Earth radius, so the
 * result ignores altitude and the ellipsoid's flattening.
 */
package com.ixteto.drone.sdk.vmodelx.utils

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Distances between WGS-84 points.
 */
object MapGeoUtils {
    private const val EARTH_RADIUS_M = 6_371_000.0

    /** Great-circle (haversine) distance in metres between two latitude/longitude points. */
    @JvmStatic
    fun getDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        // a is the squared half-chord; points one degree of latitude apart on one meridian give
        // about 111,195 m.
        val a = sin(dLat / 2) * sin(dLat / 2) +
                cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2) * sin(dLng / 2)
        return EARTH_RADIUS_M * 2 * atan2(sqrt(a), sqrt(1 - a))
    }
}
