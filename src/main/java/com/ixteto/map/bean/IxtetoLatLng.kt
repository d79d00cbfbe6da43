package com.ixteto.map.bean

/**
 * A position on the map: latitude and longitude in degrees, altitude in metres. The default
 * (0, 0) stands for "no position" (see [isValid]).
 */
data class IxtetoLatLng @JvmOverloads constructor(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var altitude: Double = 0.0
) {
    /** No usable position (see [isValid]). */
    val isInvalid: Boolean
        get() = !isValid(this)

    companion object {
        /** GeoJSON order: longitude first. */
        @JvmStatic
        @JvmOverloads
        fun fromLngLat(longitude: Double, latitude: Double, altitude: Double = 0.0): IxtetoLatLng =
            IxtetoLatLng(latitude, longitude, altitude)

        /** Inside the WGS84 ranges and not the (0, 0) that stands for no fix. */
        @JvmStatic
        fun checkLegality(latitude: Double, longitude: Double): Boolean =
            latitude in -90.0..90.0 && longitude in -180.0..180.0 && !(latitude == 0.0 && longitude == 0.0) &&
                !latitude.isNaN() && !longitude.isNaN()

        @JvmStatic
        fun isValid(latLng: IxtetoLatLng?): Boolean =
            latLng != null && checkLegality(latLng.latitude, latLng.longitude)
    }
}
