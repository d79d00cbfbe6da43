package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

/**
 * 隔帧录制
 * @param enable 是否隔帧录制
 * @param interval 录一帧隔几帧
 */
data class CameraRecordPivInfoBean(
    var enable: Boolean = false,
    var interval: Int = 0
)
