/*
 * Serves remote album media as a paged flow, building a PagingRemoteMediaDataSource for each new
 * paging source around an album manager.
 */
package com.ixteto.album.data.source

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.ixteto.album.data.source.paging.PagingRemoteMediaDataSource
import com.ixteto.album.model.albummedia.Media
import com.ixteto.album.utils.AlbumDeviceManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IAlbumManager

import kotlinx.coroutines.flow.Flow

class RemoteAlbumDataSource private constructor(private var albumManager: IAlbumManager?) : IRemoteAlbumSource {

    /**
     * Reads the album manager from AlbumDeviceManager.getDrone() once, at construction; if that
     * yields null, every paging source built later receives null.
     */
    constructor() : this(AlbumDeviceManager.getDrone()?.albumManager)

    override fun getMedia(mediaType: Int, storageType: Int, order: Int, albumName: String): Flow<PagingData<Media>> {
        // An initial load of 1 and a prefetch distance of 1 make the first load ask for a single
        // item, and later pages of 20 load only near the end of the list.
        val pager = Pager(
            config = PagingConfig(
                pageSize = 20,
                initialLoadSize = 1,
                prefetchDistance = 1,
                enablePlaceholders = false,
            ),
            pagingSourceFactory = { PagingRemoteMediaDataSource(albumManager, storageType, mediaType, order, albumName ) }
        )

        return pager.flow
    }
}
