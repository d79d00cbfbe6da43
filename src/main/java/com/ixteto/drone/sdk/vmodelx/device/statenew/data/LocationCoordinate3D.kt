/*
 * Holds latitude, longitude and altitude, and checks that the horizontal position lies within the
 * coordinate ranges.
 */
package com.ixteto.drone.sdk.vmodelx.device.statenew.data

data class LocationCoordinate3D(val latitude: Double, val longitude: Double, val altitude: Double) {
    override fun toString(): String {
        return "LocationCoordinate3D(latitude=$latitude, longitude=$longitude, altitude=$altitude)"
    }

    /**
     * Only latitude and longitude are range-checked, with inclusive bounds, so any altitude value,
     * negative or huge, is accepted.
     */
    fun isValid(): Boolean {
        if(latitude < -90 || latitude > 90) return false
        if(longitude < -180 || longitude > 180) return false
        return true
    }
}
