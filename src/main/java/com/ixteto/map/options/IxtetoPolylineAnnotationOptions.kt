package com.ixteto.map.options

import com.ixteto.map.bean.IxtetoLatLng

/** A line through [points]: width in pixels, colour as an ARGB int. */
class IxtetoPolylineAnnotationOptions : IxtetoBaseOptions() {
    var points: List<IxtetoLatLng> = emptyList()

    var width: Double = 1.0

    var color: Int = 0

    fun withPoints(points: List<IxtetoLatLng>) = apply { this.points = points }

    fun withWidth(width: Double) = apply { this.width = width }

    fun withColor(color: Int) = apply { this.color = color }
}
