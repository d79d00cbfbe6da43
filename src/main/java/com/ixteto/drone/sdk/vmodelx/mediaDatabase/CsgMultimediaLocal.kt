package com.ixteto.drone.sdk.vmodelx.mediaDatabase

import com.ixteto.drone.sdk.vmodelx.mediaDatabase.enums.CsgMultimediaEnum
import com.ixteto.drone.sdk.vmodelx.mediaDatabase.enums.CsgMultimediaStatusEnum

data class CsgMultimediaLocal(
    val execMissionID: String,  // 飞行ID
    val guid: String,  // 文件ID
    val fileId: String,  // 文件标识
    var fileDownPath: String,  // 文件在本地目录的下载路径
    var waypointIndex: Int,  // 航点序号
    var latitude: Double,  // 纬度
    var longitude: Double,  // 经度
    var altitude: Double,  // 海拔
    var failTimes: Double,  // 下载失败次数
    var fileName: String,  // 文件名
    var fileSize: Long,  // 文件大小
    var mediaType: CsgMultimediaEnum,  // 文件类型
    var timeCreated: Long,  // 文件创建时间
    var fileDataDownloaded: Boolean, // 文件数据是否被下载
    var filePath: String,  // 文件本地路径
    var thumbnailDownloaded: Boolean,  // 缩略图是否下载完成
    var thumbnailPath: String,  // 缩略图本地路径
    var photoWidth: Int, // 宽
    var photoHeight: Int, // 高
    var duration: Int, // 时长
    var fileStatus: CsgMultimediaStatusEnum  // 文件状态
) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it, and a
     * copy starts with null.
     */
    var id: Long? = null;
}
