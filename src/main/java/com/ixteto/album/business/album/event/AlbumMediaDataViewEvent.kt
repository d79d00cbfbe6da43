/*
 * Events that start media loading: Start carries only the local flag, while LoadAllMedia carries
 * the filters, sort order, album and an optional resolver that defaults to null.
 */
package com.ixteto.album.business.album.event

import android.content.ContentResolver

sealed class AlbumMediaDataViewEvent {
    class Start(val isForLocal:Boolean) : AlbumMediaDataViewEvent()
    class LoadAllMedia(
        val mediaType:Int,
        val storageType:Int,
        val order:Int,
        val albumId:Int,
        val albumName:String,
        val contentResolver: ContentResolver? = null,
    ) : AlbumMediaDataViewEvent()
}
