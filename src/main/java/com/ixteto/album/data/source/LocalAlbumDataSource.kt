/*
 * Serves local album media through one shared LocalMediaManager: paged queries go through a Pager
 * that builds PagingLocalMediaDataSource instances, while downloaded media is listed directly.
 */
package com.ixteto.album.data.source

import android.content.ContentResolver

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.ixteto.album.data.source.paging.PagingLocalMediaDataSource
import com.ixteto.album.model.albummedia.Media

import kotlinx.coroutines.flow.Flow

class LocalAlbumDataSource : ILocalAlbumDatasource {
    private val localMediaManager = LocalMediaManager()

    override fun getLocalMedia(
        contentResolver: ContentResolver,
        mediaType: Int, order: Int, albumId: Int
    ): Flow<PagingData<Media>> {

        val pager = Pager(
            config = PagingConfig(
                pageSize = 40,
                enablePlaceholders = false
            ),
            pagingSourceFactory = { PagingLocalMediaDataSource(localMediaManager, contentResolver, mediaType, order, albumId) }
        )

        return pager.flow
    }

    override fun geDownloadedLocalMedia(): List<Media> {
        return localMediaManager.getDownloadedLocalMedia()
    }
}
