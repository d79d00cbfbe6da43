/*
 * Groups recording settings in a mutable data class; with no arguments it gives an UNKNOWN format,
 * all switches off, zeros and a null resolution.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoFormatEnum

data class RecordParametersBean(
    //视频编码格式
    var fileFormat: VideoFormatEnum = VideoFormatEnum.UNKNOWN,
    var enableAudio: Boolean = false,
    //字幕
    var enableSubtitle: Boolean = false,
    var enablePiv: Boolean = false,
    var interval: Int = 0,
    var resolutionInfo: VideoResolutionBean? = null,
    var maxRecordTime: Int = 0
)
