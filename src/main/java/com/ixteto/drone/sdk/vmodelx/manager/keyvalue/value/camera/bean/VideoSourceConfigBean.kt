/*
 * Groups video-source settings for rotation, video standard, anti-flicker mode and 3D noise
 * reduction; a no-argument instance has zero rotation, UNKNOWN enums and 3DNR off.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ResistanceBlinkEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoStandardEnum

data class VideoSourceConfigBean(
    var rotation: Int = 0,
    var videoStandard: VideoStandardEnum = VideoStandardEnum.UNKNOWN,
    var antiFlicker: ResistanceBlinkEnum = ResistanceBlinkEnum.UNKNOWN,
    var enable3DNR: Boolean = false
)
