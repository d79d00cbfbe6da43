/*
 * Declares the local album contract: a paged flow of device media chosen by type, order and album
 * id, and a list of downloaded media.
 */
package com.ixteto.album.data.source

import android.content.ContentResolver

import androidx.paging.PagingData

import com.ixteto.album.model.albummedia.Media

import kotlinx.coroutines.flow.Flow

interface ILocalAlbumDatasource {
    /**
     * 获取本地影像资料库
     */
    fun getLocalMedia(contentResolver: ContentResolver, mediaType: Int, order: Int, albumId: Int): Flow<PagingData<Media>>

    /**
     * 获取下载在本地文件夹中的媒体文件
     */
    fun geDownloadedLocalMedia(): List<Media>

}
