/*
 * Holds one timestamped target reading of position, distance, altitude and speed; altitude alone
 * has no Int validity flag.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

/**
 * All fields default to zero.
 */
data class DFTargetInfoBean(
var timestamp: Long = 0,
var latitude: Double = 0.0,
var longitude: Double = 0.0,
var distance: Float = 0.0f,
var altitude: Float = 0.0f,
var speed: Float = 0.0f,
var posValid: Int = 0,
var distanceValid: Int = 0,
var speedValid: Int = 0
)
