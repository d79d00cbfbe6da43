package com.ixteto.map.options

/** A marker icon at [latLng]: the id of an image added to the map style, and an optional text. */
class IxtetoPointAnnotationOptions : IxtetoBaseOptions() {
    var iconImageId: String? = null

    var text: String? = null

    fun withIconImage(imageId: String) = apply { iconImageId = imageId }

    fun withText(text: String?) = apply { this.text = text }

    fun withLatLng(lng: Double, lat: Double) = apply {
        latLng.longitude = lng
        latLng.latitude = lat
    }
}
