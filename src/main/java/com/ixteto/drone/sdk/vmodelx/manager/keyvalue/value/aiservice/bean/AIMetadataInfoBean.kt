package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean

/**
 * Metadata信息
 */
data class AIMetadataInfoBean(
    var gimbalPitchDegree: Float = 0.0f,
    var absoluteAltitude: Float = 0.0f,
    var createTime: Long = 0, //创建时间戳
    var recordTime: Int = 0,
    var lat: Float = 0f,
    var lng: Float = 0f,
)
