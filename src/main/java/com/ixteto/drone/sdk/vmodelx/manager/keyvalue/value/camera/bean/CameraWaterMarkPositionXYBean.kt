/*
 * Immutable watermark x and y position for one camera id; every field is required.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

data class CameraWaterMarkPositionXYBean (
    val cameraId: Int,
    val xValue:Float,
    val yValue:Float
)
