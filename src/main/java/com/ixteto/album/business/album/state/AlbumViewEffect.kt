/*
 * One-shot effect carrying the current source type, media type and sort order together with the
 * clicked media and its position.
 */
package com.ixteto.album.business.album.state

import com.ixteto.album.model.albummedia.Media

sealed class AlbumViewEffect {
    class RedirectToMediaDetail(val sourceType:Int,
                                val mediaType:Int,
                                val sortOrder:Int,
                                val media: Media,
                                val position:Int): AlbumViewEffect()
}
