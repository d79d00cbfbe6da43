/*
 * Groups a camera's work mode with its photo and video sub-modes. All three are mutable and
 * default to UNKNOWN. As a data class, equality compares all three modes together.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraWorkModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.RecordModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TakePhotoModeEnum

data class CameraWorkModeInfoBean(
    var workMode: CameraWorkModeEnum = CameraWorkModeEnum.UNKNOWN,
    var photoMode: TakePhotoModeEnum = TakePhotoModeEnum.UNKNOWN,
    var videoMode: RecordModeEnum = RecordModeEnum.UNKNOWN
)
