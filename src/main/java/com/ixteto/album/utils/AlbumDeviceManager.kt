package com.ixteto.album.utils

import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager

/**
 * The drone whose album the album screens show: the drone under single control, else the first
 * drone the SDK knows.
 */
object AlbumDeviceManager {
    fun getDrone(): IIxtetoDroneDevice? {
        return DeviceUtils.singleControlDrone() ?: DeviceManager.getFirstDroneDevice()
    }
}
