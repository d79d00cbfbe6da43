/*
 * Mutable snapshot of camera mode, shooting, recording and fault status, extending no payload base
 * class.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean

/**
 * Defaults are zero or false, so a new instance reports no recording, storing or fault.
 */
data class CameraSystemStateBean(
    var cameraMode: Int = 0, // 相机工作模式
    var shootingState: Int = 0, // 相机拍摄状态
    var isStoring: Boolean = false, // 是否正在存储
    var isShootingIntervalStart: Boolean = false, // 是否开始间隔定时拍摄
    var shootingIntervalTimeInSec: Int = 0,
    var shootingIntervalCount: Int = 0,
    var isRecording: Boolean = false, // 是否录像
    var recordingTimeInSec: Int = 0, // 当前录像时长，单位：秒
    var isOverheating: Boolean = false, // 设备是否发生过热
    var hasError: Boolean = false // 设备是否存在故障
)
