/*
 * Stores a point with a rotation in radians; calcArrowRotate converts it to degrees and subtracts
 * the map bearing.
 */
package com.ixteto.map.bean

import kotlin.math.PI

data class ArrowlLatLng(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var altitude: Double = 0.0,
    var rotate: Double = 0.0,
) {
    fun calcArrowRotate(bearing: Double): Double {
        return ((rotate * 180 / PI) - bearing).toDouble()
    }
}
