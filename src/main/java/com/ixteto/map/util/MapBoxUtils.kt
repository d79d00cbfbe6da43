package com.ixteto.map.util

import com.ixteto.map.bean.IxtetoLatLng
import com.mapbox.geojson.Point
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

fun InputStream.readToString(): String {
    val reader = BufferedReader(InputStreamReader(this))
    val stringBuilder = StringBuilder("")
    while (true) {
        val text = reader.readLine()
        if (text == null) {
            break
        }
        stringBuilder.append(text)
        // readLine drops line terminators, so each line, including the last, ends with one '\n'.
        stringBuilder.append('\n')
    }
    return stringBuilder.toString()
}

/**
 * Distance and bearing between two map positions, on the WGS84 sphere (turf).
 */
object MapBoxUtils {
    /** Great-circle distance in metres. */
    @JvmStatic
    fun getDistance(from: IxtetoLatLng, to: IxtetoLatLng): Double =
        TurfMeasurement.distance(
            Point.fromLngLat(from.longitude, from.latitude),
            Point.fromLngLat(to.longitude, to.latitude),
            TurfConstants.UNIT_METERS
        )

    /** Initial bearing from [from] to [to], degrees clockwise from north (-180 to 180). */
    @JvmStatic
    fun calculateBearing(from: IxtetoLatLng, to: IxtetoLatLng): Double =
        TurfMeasurement.bearing(
            Point.fromLngLat(from.longitude, from.latitude),
            Point.fromLngLat(to.longitude, to.latitude)
        )
}
