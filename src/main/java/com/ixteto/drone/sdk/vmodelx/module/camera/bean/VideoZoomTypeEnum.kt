package com.ixteto.drone.sdk.vmodelx.module.camera.bean

/**
 * Video mode whose zoom range is asked for; each has its own entry in the lens's VideoZoomValue,
 * and Default reads the "Default" one.
 */
enum class VideoZoomTypeEnum {
    Default,
    VR_8K_25,
    SuperNightVideo,
    Fusion
}
