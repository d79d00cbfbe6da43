/*
 * Selects a media item by flagging it and adding it once to the fragment's selected list.
 */
package com.ixteto.album.view.album.fragments

import com.ixteto.album.model.albummedia.Media

class AlbumMediaSelector(private val fragment: AllMediaFragment) : suspend (Media) -> Unit {
    override suspend operator fun invoke(media: Media) {
        // A null isTitle also returns, as do items whose encrypted value is 1.
        if (media.isTitle != false || media.encrypted == 1) return
        media.isSelected = true
        if (!fragment.selectedList.contains(media)) {
            fragment.selectedList.add(media)
        }
    }
}
