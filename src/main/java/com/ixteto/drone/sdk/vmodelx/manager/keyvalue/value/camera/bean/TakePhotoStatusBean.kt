package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TakePhotoModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TakePhotoStatusEnum

//拍照状态及模式
data class TakePhotoStatusBean(
    var currentMode: TakePhotoModeEnum = TakePhotoModeEnum.UNKNOWN,
    var state: TakePhotoStatusEnum = TakePhotoStatusEnum.UNKNOWN
)
