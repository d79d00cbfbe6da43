/*
 * Carries a read-only snapshot: position as Doubles, velocity and attitude as Floats, and integer
 * type and status codes.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

/**
 * No field has a default, so callers must supply all sixteen.
 */
data class WifiBaseStationRTKNtfyBean(
    val latitude: Double,
    val longitude: Double,
    val altitude: Double,
    val velX: Float,
    val velY: Float,
    val velZ: Float,
    val pitch: Float,
    val roll: Float,
    val yaw: Float,
    val yawRate: Float,
    val antHeading: Int,
    val reserve: Int,
    val posType: Int,
    val posStat: Int,
    val velType: Int,
    val velStat: Int,
)
