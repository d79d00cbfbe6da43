package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean

/**
 * 拍摄照片上报数据
 */
data class DetectTakePhotoInfoBean(
    var timestamp: Long = 0L,
    var photoPath: String = "",
    var infoList: List<MeshAIDetectObjectBean> = arrayListOf()

)
