/*
 * Mutable record of one detected car in a frame: timestamp, frame and lens identifiers, image
 * resolution, colour, score, latitude, longitude, altitude, and centre and grid positions.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean

/**
 * All fifteen fields have defaults, so callers can build an empty instance and set fields later.
 */
data class IllegalParkingInfoBean(
        var timestamp: Long = 0,
        var frameId: Int = 0,
        var resolutionWidth: Int = 0,
        var resolutionHeight: Int = 0,
        var lensId: Int = 0,
        var index: Int = 0,
        var carColor: String = "",
        var score: Int = 0,
        var carLat: Double = 0.0,
        var carLon: Double = 0.0,
        var carAlt: Double = 0.0,
        var carCenterW: Int = 0,
        var carCenterH: Int = 0,
        var carGridW: Int = 0,
        var carGridH: Int = 0
)
