package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean

/**
 * Every field defaults to zero, so a zero trackerId, clsId or timestamp looks the same as one
 * never set.
 */
data class AIPhotoDetectObjectInfoBean(
    var trackerId: Int = 0, // 跟踪框标记
    var clsId: Int = 0, // 类型编号
    var timestamp: Long = 0, // 拍照识别时间戳
    var droneObjectDistance: Float = 0.0f, // 距离相机中心点距离
    var objectLat: Float = 0.0f, // 物体纬度
    var objectLng: Float = 0.0f, // 经度
    var objectAltitude: Float = 0.0f, // 物体海拔
    var x: Float = 0f, // 识别框x坐标
    var y: Float = 0f, // 识别框y坐标
    var w: Float = 0f, // 识别框宽度
    var h: Float = 0f, // 识别框高度
    var confidence: Int = 0, // 置信度
)
