/*
 * Groups a list of points under one integer dot type code.
 */
package com.ixteto.common.model

data class NoFlyZone(
    val dot_type: Int,
    val locations: List<NoFlyZonePoint>
)
