/*
 * Holds details of one recorded video file in a mutable data class whose every property has a
 * default, so an empty instance can be filled in field by field.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.RecordStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.RecordVideoFileEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoCompressStandardEnum

/**
 * Unset fields stay UNKNOWN, null or zero, so check for these before use.
 */
data class RecordFileInfoBean(
    var currentMode: RecordStatusEnum = RecordStatusEnum.UNKNOWN,
    var state: RecordVideoFileEnum = RecordVideoFileEnum.UNKNOWN,
    var filePath: String? = null,
    var thumbnailPath: String? = null,
    var fileModifyTime: Long = 0,
    var fileSize: Long = 0,
    var fileFormat: Int = 0,
    var videoDuration: Int = 0,
    var videoResolution: VideoResolutionBean? = null,
    var videoCompressionStandard: VideoCompressStandardEnum = VideoCompressStandardEnum.UNKNOWN
)
