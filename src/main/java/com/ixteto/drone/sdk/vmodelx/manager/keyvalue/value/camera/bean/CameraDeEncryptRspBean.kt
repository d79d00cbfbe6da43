package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

/**
 * 相机解密后设备返回结果
 */
data class CameraDeEncryptRspBean(
    var keyContinuousWrongTimes: Int = 0
)
