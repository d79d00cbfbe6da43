package com.ixteto.map.options

import android.graphics.Bitmap

/** A marker drawn from a bitmap at [latLng]; the bitmap is added to the style as [imageId]. */
class IxtetoImageAnnotationOptions : IxtetoBaseOptions() {
    var imageId: String? = null

    var bitmap: Bitmap? = null

    fun withImage(imageId: String, bitmap: Bitmap) = apply {
        this.imageId = imageId
        this.bitmap = bitmap
    }
}
