/*
 * Pairs a resolution enum with a frame rate; the defaults are VR_UNKNOWN and 0 fps.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoResolutionEnum

data class VideoResolutionBean(
    var videoResolutionEnum: VideoResolutionEnum = VideoResolutionEnum.VR_UNKNOWN,
    var fps: Int = 0
)
