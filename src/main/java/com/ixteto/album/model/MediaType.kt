/*
 * Int codes for filtering the album by all media, video or image.
 */
package com.ixteto.album.model

import kotlin.annotation.AnnotationRetention.SOURCE

@Retention(SOURCE)
annotation class MediaType {
    companion object {
        const val ALL_MEDIA = 0
        const val VIDEO = 1
        const val IMAGE = 2
    }
}
