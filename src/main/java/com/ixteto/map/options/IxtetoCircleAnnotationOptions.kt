package com.ixteto.map.options

/** A filled circle around [latLng]: radius in pixels, fill colour as an ARGB int. */
class IxtetoCircleAnnotationOptions : IxtetoBaseOptions() {
    var radius: Double = 0.0

    var color: Int = 0

    fun withRadius(radius: Double) = apply { this.radius = radius }

    fun withColor(color: Int) = apply { this.color = color }
}
