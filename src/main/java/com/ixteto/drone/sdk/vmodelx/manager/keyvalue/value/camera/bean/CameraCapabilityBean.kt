package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

/**
 * Version of the camera capability file and where to download it.
 */
data class CameraCapabilityBean(
    val version: String,
    val fileDownloadPath: String
)
