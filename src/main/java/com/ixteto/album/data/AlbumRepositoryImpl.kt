/*
 * Implements the album repository by forwarding each call to one remote and one local data source.
 * Both sources are created once when the repository is built and are kept for its lifetime.
 */
package com.ixteto.album.data

import android.content.ContentResolver
import androidx.paging.PagingData
import com.ixteto.album.data.source.ILocalAlbumDatasource
import com.ixteto.album.data.source.IRemoteAlbumSource
import com.ixteto.album.data.source.LocalAlbumDataSource
import com.ixteto.album.data.source.RemoteAlbumDataSource
import com.ixteto.album.model.albummedia.Media
import kotlinx.coroutines.flow.Flow

class AlbumRepositoryImpl : AlbumRepository {
    private val albumDataSource: IRemoteAlbumSource = RemoteAlbumDataSource()
    private val localAlbumDataSource: ILocalAlbumDatasource = LocalAlbumDataSource()

    override fun getMedia( mediaType: Int, storageType: Int,  order: Int, albumName: String?): Flow<PagingData<Media>> {
        // A null album name reaches the remote source as an empty string; no other argument is
        // changed.
        return albumDataSource.getMedia(mediaType,storageType,order,albumName ?: "" )
    }

    override fun getLocalMedia(
        contentResolver: ContentResolver,
        mediaType: Int,
        order: Int,
        albumId: Int
    ): Flow<PagingData<Media>> {
        return  localAlbumDataSource.getLocalMedia(contentResolver, mediaType, order, albumId)
    }

    override fun getDownloadedLocalMedia(): List<Media> {
        return  localAlbumDataSource.geDownloadedLocalMedia()
    }
}
