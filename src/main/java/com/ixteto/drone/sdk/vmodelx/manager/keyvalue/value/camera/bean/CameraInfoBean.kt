/*
 * Holds one camera lens's optical parameters as a mutable value object.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

/**
 * Every property defaults to zero, so omitted arguments read as zero.
 */
data class CameraInfoBean(
    var cameraId: Int = 0,//镜头编号
    var fovH: Float = 0f,//水平视场角
    var fovV: Float = 0f,//垂直可视角度
    var pixelSize: Double = 0.0,//像元尺寸
    var focalLength: Double = 0.0//焦距
)
