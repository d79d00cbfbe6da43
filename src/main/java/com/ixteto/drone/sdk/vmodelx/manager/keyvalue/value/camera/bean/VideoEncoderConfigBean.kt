/*
 * Holds one stream's video encoder settings as a mutable data class, so instances compare, hash
 * and copy by their values; every property has a default, which makes a no-argument instance
 * valid.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoBitrateEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoCompressProfileEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoCompressStandardEnum

/**
 * Defaults stand for unset values: enums start at UNKNOWN, numbers at 0 and resolution at null, so
 * readers must handle a missing resolution.
 */
data class VideoEncoderConfigBean(
    var streamId: Int = 0,
    var encoding: VideoCompressStandardEnum = VideoCompressStandardEnum.UNKNOWN,
    var resolution: VideoResolutionBean? = null,
    var quality: Int = 0,
    var govLength: Int = 0,
    var profile: VideoCompressProfileEnum = VideoCompressProfileEnum.UNKNOWN,
    var bitrateType: VideoBitrateEnum = VideoBitrateEnum.UNKNOWN,
    var bitrate: Int = 0,
    var slow: Boolean = false
)
