/*
 * Converts album and media beans from the drone SDK into the app's Album and Media models, field
 * by field. A null source list yields an empty result, and null numeric fields become 0. Media
 * timestamps are normalized by formatTimeStamp before each Media is built.
 */
package com.ixteto.album.data.mapper

import com.ixteto.album.model.album.Album
import com.ixteto.album.model.albummedia.Media
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.IxtetoAlbumBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.IxtetoMediaBean
import com.ixteto.log.IxtetoLog

class AlbumMapper {

    private val PHOTO_DIR = "Package"


    fun toAlbumModel(source: List<IxtetoAlbumBean>?): List<Album> {
        val albums = mutableListOf<Album>()
        source?.forEach {
            albums.add(Album(it.name, it.thumbnailPath, it.index, it.count))
        }

        return albums
    }


    fun toMediaModel(source: List<IxtetoMediaBean>?): List<Media> {

        val medias = mutableListOf<Media>()

        source?.forEach {

            // Entries whose name equals PHOTO_DIR are left out, so the output may be shorter than
            // the input.
            if (it.name == PHOTO_DIR) {
               IxtetoLog.i("AlbumMapper"," toMediaModel Package continue")
                return@forEach
            }

            val media = Media(it.originPath, formatTimeStamp( it.timestamp), "", false, "", it.name ?: "")

            media.mediaType = it.mediaType ?: 0
            media.index = it.index
            media.duration = it.duration ?: 0
            media.width = it.width ?: 0
            media.height = it.height ?: 0
            media.fileType = it.fileType ?: 0
            media.thumbnail = it.thumbnailPath
            media.preview = it.previewPath
            media.cameraType = it.cameraType
            media.fileList = it.filelist

            media.fps = it.fps
            media.codingType = it.codingType
            media.size = it.size ?: 0L
            media.screennail = it.screennailPath
            media.encrypted = it.encrypted ?: 0
            media.key = it.key

            medias.add( media)
        }
        return medias
    }

    /**
     * Converts timestamps with more than 10 digits from milliseconds to seconds
     */
    private fun formatTimeStamp(timestamp: Long): Long {

        val timestampStr = timestamp.toString()

        // The length counts characters, so 12345678901 (11 digits) becomes 12345678 while
        // 1234567890 stays as is; a minus sign also counts toward the length.
        if (timestampStr.length > 10) {

            return (timestamp / 1000)

        } else {
            return timestamp
        }
    }


}
