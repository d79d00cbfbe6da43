package com.ixteto.map.options

import com.ixteto.map.bean.IxtetoLatLng

/** A filled area: the outer ring first, then any holes; fill colour as an ARGB int. */
class IxtetoPolygonAnnotationOptions : IxtetoBaseOptions() {
    var rings: List<List<IxtetoLatLng>> = emptyList()

    var fillColor: Int = 0

    fun withRings(rings: List<List<IxtetoLatLng>>) = apply { this.rings = rings }

    fun withFillColor(color: Int) = apply { this.fillColor = color }
}
