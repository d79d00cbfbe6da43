/*
 * Wraps Location.distanceBetween to measure the distance in metres between two latitude/longitude
 * points, returned as a Float or as a truncated Int.
 */
package com.ixteto.common.utils

import android.location.Location

object DistanceUtils {
    fun getDistance(
        lat1: Double,
        lng1: Double,
        lat2: Double,
        lng2: Double,
    ): Float {
        // distanceBetween writes the distance to index 0 and bearings to indices 1 and 2, so only
        // index 0 is read.
        val results = FloatArray(3)
        Location.distanceBetween(lat1, lng1, lat2, lng2, results)
        return results[0]
    }

    fun distanceBetweenPoints(
        startLat: Double,
        startLng: Double,
        endLat: Double,
        endLng: Double,
    ): Int {
        val results = FloatArray(3)
        Location.distanceBetween(startLat, startLng, endLat, endLng, results)
        // toInt truncates toward zero, so 12.9 m becomes 12.
        return results[0].toInt()
    }

    fun distanceBetweenPointsAsFloat(
        startLat: Double,
        startLng: Double,
        endLat: Double,
        endLng: Double,
    ): Float {
        val results = FloatArray(3)
        Location.distanceBetween(startLat, startLng, endLat, endLng, results)
        return results[0]
    }
}
