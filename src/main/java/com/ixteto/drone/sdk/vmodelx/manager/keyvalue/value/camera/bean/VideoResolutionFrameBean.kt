/*
 * Pairs one resolution with its list of frame options; a default instance holds an empty, non-null
 * list.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoResolutionEnum

data class VideoResolutionFrameBean(
    var videoResolutionEnum: VideoResolutionEnum = VideoResolutionEnum.VR_UNKNOWN,
    var fpsList: List<FrameBean> = ArrayList()
)
