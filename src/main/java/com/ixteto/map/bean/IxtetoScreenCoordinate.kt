package com.ixteto.map.bean

/** A point on the map view, in pixels from its top-left corner. */
data class IxtetoScreenCoordinate(
    var x: Double = 0.0,
    var y: Double = 0.0
)
