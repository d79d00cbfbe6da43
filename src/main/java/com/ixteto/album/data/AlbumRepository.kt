/*
 * Defines the album data contract: paged remote and local media streams, plus a one-shot list of
 * downloaded local media that is not paged.
 */
package com.ixteto.album.data

import android.content.ContentResolver
import androidx.paging.PagingData
import com.ixteto.album.model.albummedia.Media
import kotlinx.coroutines.flow.Flow

interface AlbumRepository {
    fun getMedia( mediaType: Int, storageType: Int,  order: Int, albumName: String?): Flow<PagingData<Media>>
    fun getLocalMedia(contentResolver: ContentResolver, mediaType: Int, order: Int, albumId: Int ): Flow<PagingData<Media>>
    fun getDownloadedLocalMedia(): List<Media>
}
