package com.ixteto.drone.sdk.vmodelx.device

import com.ixteto.drone.sdk.vmodelx.interfaces.IBaseDevice

/**
 * A camera of a device came or went.
 */
interface IIxtetoCameraListener {
    fun onCameraChangedListener(connected: Boolean, cameraId: Int, device: IBaseDevice)
}
