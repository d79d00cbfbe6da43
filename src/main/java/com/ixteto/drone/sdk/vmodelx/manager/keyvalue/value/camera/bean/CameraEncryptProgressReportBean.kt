package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

/**
 * Description: 镜头加密上报
 */
data class CameraEncryptProgressReportBean(
    var totalCount: Int = 0,//镜头编码过程需写入的数据数（总数）
    var completeCount: Int = 0,//镜头编码过程已写入的数据数
)
