package com.ixteto.album.usecase.album

import androidx.paging.PagingData
import com.ixteto.album.data.AlbumRepository
import com.ixteto.album.data.AlbumRepositoryImpl
import com.ixteto.album.model.albummedia.Media
import kotlinx.coroutines.flow.Flow

/**
 * Paged media of the drone's album service, for one media type, storage and album.
 */
class GetRemoteDownloadMediaUseCase(private val repository: AlbumRepository = AlbumRepositoryImpl()) {
    fun execute(mediaType: Int, storageType: Int, order: Int, albumName: String?): Flow<PagingData<Media>> {
        return repository.getMedia(mediaType, storageType, order, albumName)
    }
}
