/*
 * Declares the remote album contract: one paged flow of media chosen by media type, storage type,
 * order and album name.
 */
package com.ixteto.album.data.source

import androidx.paging.PagingData

import com.ixteto.album.model.albummedia.Media

import kotlinx.coroutines.flow.Flow

interface IRemoteAlbumSource {
    /**
     * 获取远程影像资料库
     */
    fun getMedia(mediaType: Int, storageType: Int, order: Int, albumName:String): Flow<PagingData<Media>>
}
