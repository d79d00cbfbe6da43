/*
 * Immutable snapshot of the remote controller's reported position: timestamp, coordinates,
 * altitude, type codes, NED velocity components, accuracy and satellite count.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean

data class RCPositionInfoBean(
    val timestamp: Long,
    val latitude: Double,
    val longitude: Double,
    val altitude: Float,
    val posType: Int,
    val altType: Int,
    val coordinateSystem: Int,
    val velNedX: Float,
    val velNedY: Float,
    val velNedZ: Float,
    val accuracyS: Float,
    val satellitesUsed: Int)
