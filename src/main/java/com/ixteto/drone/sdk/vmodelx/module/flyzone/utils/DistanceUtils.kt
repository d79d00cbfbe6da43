/*
 * Returns Android's geodesic distance between two coordinates, and builds a closed ring of
 * vertices around a center by turning a kilometre radius into separate latitude and longitude
 * degree offsets and stepping evenly around the circle.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone.utils

import android.location.Location
import com.ixteto.msdk.lib.domain.model.map.data.IxtetoLatLng
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

object DistanceUtils {

    fun getDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Float {
        val results = FloatArray(3)
        // Location.distanceBetween writes the distance in metres to index 0 of results.
        Location.distanceBetween(lat1, lng1, lat2, lng2, results)
        return results[0]
    }

    fun generateCirclePolyline(centerPosition: IxtetoLatLng, radiusInKilometers: Double, numberOfSides: Int): List<IxtetoLatLng> {
        val polyline = mutableListOf<IxtetoLatLng>()
        // Approximate kilometres per degree: 111.319 * cos(latitude) for longitude, 110.574 for latitude
        val degreeRadiusLongitude = radiusInKilometers / (cos(centerPosition.latitude * PI / 180) * 111.319)
        val degreeRadiusLatitude = radiusInKilometers / 110.574
        // numberOfSides must be positive; with zero the loop adds nothing and polyline[0] throws.
        val deltaTheta = 2 * PI / numberOfSides
        for (i in 0 until numberOfSides) {
            val theta = i * deltaTheta
            // At theta 0 the vertex lies due east; a 1 km radius at the equator adds about 0.00898
            // degrees.
            val newLongitude = centerPosition.longitude + degreeRadiusLongitude * cos(theta)
            val newLatitude = centerPosition.latitude + degreeRadiusLatitude * sin(theta)
            polyline.add(IxtetoLatLng(newLatitude, newLongitude))
        }
        // Repeating the first vertex closes the ring, giving numberOfSides plus one points.
        polyline.add(polyline[0])
        return polyline
    }
}
