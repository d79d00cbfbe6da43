/*
 * Adapts a media item and its position into a call to the fragment's onMediaSelected.
 */
package com.ixteto.album.view.album.fragments

import com.ixteto.album.model.albummedia.Media

class MediaSelectionHandler(
    private val fragment: AllMediaFragment
) : (Media, Int) -> Unit {
    override fun invoke(media: Media, position: Int) {
        fragment.onMediaSelected(media, position)
    }
}
