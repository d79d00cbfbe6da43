/*
 * Room entity that stores the metadata of one downloaded media file: its encoding, duration, type,
 * frame rate, dimensions, size and original timestamp.
 */
package com.ixteto.data.album.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "downloaded_media_model")
data class DownloadedMediaModel(
    @ColumnInfo
    var name: String? = null,
    @ColumnInfo
    var codingType: String? = null,        //编码类型
    @ColumnInfo
    var duration: Int = 0,              //时长
    @ColumnInfo
    var fileType: Int = 0,              //文件类型
    @ColumnInfo
    var fps: Int = 0,                   //帧率
    @ColumnInfo
    var height: Int = 0,
    @ColumnInfo
    var mediaType: Int = 0,             //图片或视频
    @ColumnInfo
    var size: Long = 0,                 //文件大小
    @ColumnInfo
    var width: Int = 0,
    @ColumnInfo
    var originalTimestamp:Long = 0,
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    ) {
    /**
     * Gives Room a no-argument constructor, and every other field keeps its default.
     */
    constructor() : this("")
}
