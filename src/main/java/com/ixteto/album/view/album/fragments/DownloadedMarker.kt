/*
 * Sets a media item's downloaded flag when invoked as a suspend callback that receives a coroutine
 * scope.
 */
package com.ixteto.album.view.album.fragments

import com.ixteto.album.model.albummedia.Media
import kotlinx.coroutines.CoroutineScope

class DownloadedMarker(
    private val media: Media
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        media.isDownloaded = true
    }
}
