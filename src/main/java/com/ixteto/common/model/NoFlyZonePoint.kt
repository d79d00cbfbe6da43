/*
 * Holds one point's coordinates, each with a type string, plus three integer radii.
 */
package com.ixteto.common.model

data class NoFlyZonePoint(
    val longitude: Double,
    val longitude_type: String,
    val latitude: Double,
    val latitude_type: String,
    val nofly_radius: Int,
    val height_limit_radius: Int,
    val warning_radius: Int
)
