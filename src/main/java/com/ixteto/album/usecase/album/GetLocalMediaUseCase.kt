package com.ixteto.album.usecase.album

import android.content.ContentResolver
import androidx.paging.PagingData
import com.ixteto.album.data.AlbumRepository
import com.ixteto.album.data.AlbumRepositoryImpl
import com.ixteto.album.model.albummedia.Media
import kotlinx.coroutines.flow.Flow

/**
 * Paged media of the phone's own gallery (MediaStore), for one album and media type.
 */
class GetLocalMediaUseCase(private val repository: AlbumRepository = AlbumRepositoryImpl()) {
    fun execute(mediaType: Int, order: Int, albumId: Int, contentResolver: ContentResolver): Flow<PagingData<Media>> {
        return repository.getLocalMedia(contentResolver, mediaType, order, albumId)
    }
}
