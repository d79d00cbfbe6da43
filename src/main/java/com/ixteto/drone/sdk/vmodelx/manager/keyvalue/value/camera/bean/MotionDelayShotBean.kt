package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.MotionDelayShootEnum

/**
 * 运动延时：
 * photoTime：当前拍照时长
 * photoNum：当前照片已拍摄数
 * totalPhotoTime：总拍照时长
 * totalPhotoNum：总照片拍摄数
 * status：拍摄状态
 */
data class MotionDelayShotBean(
    var status: MotionDelayShootEnum = MotionDelayShootEnum.UNKNOWN,
    var photoTime: Int = 0,
    var totalPhotoTime: Int = 0,
    var photoNum: Int = 0,
    var totalPhotoNum: Int = 0
)
