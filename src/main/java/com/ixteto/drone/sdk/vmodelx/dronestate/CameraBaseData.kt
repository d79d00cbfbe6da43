/*
 * Groups a camera's base optics, photo and video settings, AE lock state and nested professional
 * and thermal data into one mutable holder.
 */
package com.ixteto.drone.sdk.vmodelx.dronestate

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraWaterMarkPositionXYBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PhotoResolutionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoResolutionEnum

/**
 * Defaults are zero numbers, unknown resolution enums and a null watermark position; copy() shares
 * the two nested data objects rather than duplicating them.
 */
data class CameraBaseData(
    var fovH: Float = 0F,
    var fovV: Float = 0F,
    var pixelSize: Double = 0.0,
    var focalLength: Double = 0.0,
    var photoIntervalMin: Int = 0,
    var photoResolutionEnum: PhotoResolutionEnum = PhotoResolutionEnum.PR_UNKNOWN,
    var videoResolutionEnum:VideoResolutionEnum = VideoResolutionEnum.VR_UNKNOWN,
    var bAELock: Boolean = false,
    val professionalCameraData: ProfessionalCameraData = ProfessionalCameraData(),
    var cameraWaterMarkPositionXYBean: CameraWaterMarkPositionXYBean? = null,
    var thermalCameraData: ThermalCameraData = ThermalCameraData()
)
