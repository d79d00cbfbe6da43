package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean

/**
 *description :追踪结果通知结构
 */
data class DetectTrackNotifyBean(
    var timestamp: Long = 0,
    var frameId: Int = 0,
    var resolutionWidth: Int = 0,
    var resolutionHeight: Int = 0,
    var objNum: Int = 0,
    var infoList: List<DetectObjectBean> = emptyList(),
    var imageId: Int = 0,
    var imageUrl: String = "",
    var lensId: Int = 0,
    var aiMode: Int = 0, // 0检测，1追踪
    var seqId: Int = 0//图传传递过来的数据
)
