package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraAfAeEnum

/**
 * 相机AE AF状态bean
 */
data class CameraAFAEStatusBean(
    var aeStatus: CameraAfAeEnum = CameraAfAeEnum.UNKNOWN,
    var afStatus: CameraAfAeEnum = CameraAfAeEnum.UNKNOWN
)
