package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

/**
 * Temperatures default to 0 and isTmpInvalid to false, so an unfilled instance reads as valid
 * zeros.
 */
data class InfraredCameraTempInfoBean(
    var averageTemp: Int = 0,//平均温度
    var centerTemp: Int = 0,//中心温度
    var hotTemp: Int = 0,//热点温度
    var coldTemp: Int = 0,//冷点温度
    var touchTemp: Int = 0,//触屏测温
    var hotX: Int = 0,//热点坐标x
    var hotY: Int = 0,//热点坐标y
    var coldX: Int = 0,//冷点坐标x
    var coldY: Int = 0,//冷点坐标y
    var zoomValue: Int = 0,//当前数码变焦级数
    var cameraId: Int = 0,//当前相机id
    var pixelSize: Float = 0.0f,//当前相机像素尺寸
    var isTmpInvalid: Boolean = false//温度是否无效
)
