package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraWorkModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TakePhotoModeEnum

/**
 * 相机模式切换类
 */
data class CameraModeSwitchBean(
    var currentMode: CameraWorkModeEnum = CameraWorkModeEnum.UNKNOWN,
    var recordMode: Int = 0,
    var photoTakingMode: TakePhotoModeEnum = TakePhotoModeEnum.UNKNOWN)
