/*
 * Int codes for the media formats the server reports, with helpers that classify a code and map it
 * to a display string.
 */
package com.ixteto.album.model

import com.ixteto.album.R
import kotlin.annotation.AnnotationRetention.SOURCE

@Retention(SOURCE)
annotation class ServerMediaType {
    companion object {
        const val UNKNOWN = -1
        const val JPEG = 0
        const val MOV = 1
        const val MP4 = 2
        const val M4A = 3
        const val DNG = 4

        /**
         * True for MOV, MP4 and M4A; JPEG, DNG and UNKNOWN give false.
         */
        fun isVideoMediaType(@ServerMediaType mediaType: Int): Boolean {
            return mediaType == MOV || mediaType == MP4 || mediaType == M4A
        }

        /**
         * Returns a string resource ID; UNKNOWN and any unlisted code fall back to the no-value
         * text.
         */
        fun getMediaTypeRes(@ServerMediaType mediaType: Int): Int {
            return when (mediaType) {
                JPEG -> R.string.common_text_media_type_jpeg
                MOV -> R.string.common_text_media_type_mov
                MP4 -> R.string.common_text_media_type_mp4
                M4A -> R.string.common_text_media_type_m4a
                DNG -> R.string.common_text_media_type_dng
                else -> R.string.common_text_no_value
            }
        }
    }
}
