/*
 * Holds an immutable point of latitude, longitude and height.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean

data class LatLngBean (
    val latitude: Double,
    val longitude: Double,
    val height: Float){
    /**
     * Overload, not override; compares all three fields with ==.
     */
    fun equals(other: LatLngBean): Boolean {
        return latitude == other.latitude && longitude == other.longitude && height == other.height
    }
}
