package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean

/**
 * 区域跟踪通知数据
 */
data class DetectTrackAreaNotifyBean(
    var resolutionWidth: Int = 0,
    var resolutionHeight: Int = 0,
    var objNum: Int = 0,
    var infoList: List<DetectObjectInfoBean>? = null
)
