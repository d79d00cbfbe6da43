package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraEncryptEnum

/**
 * Description: 镜头加密设置
 */
data class CameraEncryptSetBean(
    var mode: CameraEncryptEnum = CameraEncryptEnum.CLOSE,
    var key: String = ""//加密密钥
)
