package com.ixteto.data.bean

/**
 * One polygon vertex of a no-fly area: latitude, longitude and height (metres, currently 0).
 */
data class NoFlyPointBean(
    val latitude: Double,
    val longitude: Double,
    val height: Double = 0.0
)
