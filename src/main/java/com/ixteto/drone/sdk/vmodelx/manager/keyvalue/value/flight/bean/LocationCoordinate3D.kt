/*
 * Holds an immutable latitude, longitude and third double coordinate.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean

data class LocationCoordinate3D(val latitude: Double, val longitude: Double, val attitude: Double)
