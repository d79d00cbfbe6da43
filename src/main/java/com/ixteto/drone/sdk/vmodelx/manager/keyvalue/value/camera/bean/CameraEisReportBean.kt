package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

/**
 * Description: 相机EIS上报
 */
data class CameraEisReportBean(
    var zoomValue: Int = 0,//变焦值
    var leftAngle: Double = 0.0,//左边角度
    var rightAngle: Double = 0.0,//右边角度
    var topAngle: Double = 0.0,//顶部角度
    var bottomAngle: Double = 0.0,//底部角度
    var left: Double = 0.0,//四边距离
    var right: Double = 0.0,//四边距离
    var top: Double = 0.0,//四边距离
    var bottom: Double = 0.0,//四边距离
)
