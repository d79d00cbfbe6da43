package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean

/**
 * Corrected position of the drone in degrees.
 */
data class DronePositionCorrectionBean(
    var lat: Double = 0.0,
    var lon: Double = 0.0
)
