/*
 * Holds a latitude and longitude pair and checks whether both lie within the usual coordinate
 * ranges.
 */
package com.ixteto.drone.sdk.vmodelx.device.statenew.data

data class LocationCoordinate2D(val latitude: Double, val longitude: Double) {
    override fun toString(): String {
        return "LocationCoordinate2D(latitude=$latitude, longitude=$longitude)"
    }

    /**
     * Both bounds are inclusive, so latitude 90.0 with longitude -180.0 is valid, but latitude
     * 90.1 is not.
     */
    fun isValid(): Boolean {
        if(latitude < -90 || latitude > 90) return false
        if(longitude < -180 || longitude > 180) return false
        return true
    }
}
