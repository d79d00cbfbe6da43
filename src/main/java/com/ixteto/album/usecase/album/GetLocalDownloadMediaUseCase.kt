package com.ixteto.album.usecase.album

import com.ixteto.album.data.AlbumRepository
import com.ixteto.album.data.AlbumRepositoryImpl
import com.ixteto.album.model.albummedia.Media

/**
 * The media already downloaded into the app's album folder.
 */
class GetLocalDownloadMediaUseCase(private val repository: AlbumRepository = AlbumRepositoryImpl()) {
    operator fun invoke(): List<Media> = repository.getDownloadedLocalMedia()
}
