package com.ixteto.drone.sdk.vmodelx.module.camera.bean

/**
 * Exposure modes a lens offers: automatic, shutter priority and aperture priority.
 */
enum class ExposureModeEnum {
    AUTO,
    Shutter,
    Aperture
}
