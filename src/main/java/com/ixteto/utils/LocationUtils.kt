package com.ixteto.utils

/**
 * Range checks for coordinates: decimal degrees and the degree, minute and second parts of a DMS
 * value.
 */
object LocationUtils {
    fun isValidLatitude(latitude: Double): Boolean = !latitude.isNaN() && latitude >= -90.0 && latitude <= 90.0

    fun isValidLongitude(longitude: Double): Boolean = !longitude.isNaN() && longitude >= -180.0 && longitude <= 180.0

    fun isValidLatLng(latitude: Double, longitude: Double): Boolean = isValidLatitude(latitude) && isValidLongitude(longitude)

    fun isValidDLatitude(degree: Int): Boolean = degree in 0..90

    fun isValidDLongitude(degree: Int): Boolean = degree in 0..180

    fun isValidMValue(minute: Int): Boolean = minute in 0..59

    fun isValidSValue(second: Double): Boolean = !second.isNaN() && second >= 0.0 && second < 60.0
}
