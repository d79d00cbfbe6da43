/*
 * Padding values ordered top, left, bottom, right, as the constructor takes them.
 */
package com.ixteto.map.bean

data class IxtetoEdgeInsets(
    val top: Double,
    val left: Double,
    val bottom: Double,
    val right: Double
)
