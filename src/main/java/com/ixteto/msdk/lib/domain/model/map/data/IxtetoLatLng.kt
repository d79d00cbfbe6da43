package com.ixteto.msdk.lib.domain.model.map.data

/**
 * A map position: latitude and longitude in degrees, altitude in metres.
 */
data class IxtetoLatLng @JvmOverloads constructor(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var altitude: Float = 0f
) {
    /** True when the point is a real position (see checkLegality). */
    fun isValid(): Boolean = checkLegality(latitude, longitude)

    companion object {
        /**
         * True for a latitude within ±90 and a longitude within ±180 that is not 0,0 (the value of
         * a position never received).
         */
        @JvmStatic
        fun checkLegality(latitude: Double, longitude: Double): Boolean =
            latitude in -90.0..90.0 && longitude in -180.0..180.0 && !(latitude == 0.0 && longitude == 0.0)

        /** Longitude first, as in GeoJSON. */
        @JvmStatic
        fun fromLngLat(longitude: Double, latitude: Double): IxtetoLatLng = IxtetoLatLng(latitude, longitude)
    }
}
