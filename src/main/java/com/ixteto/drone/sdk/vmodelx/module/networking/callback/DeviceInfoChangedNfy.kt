package com.ixteto.drone.sdk.vmodelx.module.networking.callback

import com.ixteto.drone.sdk.vmodelx.module.networking.bean.DeviceInfoBean

/**
 * Told when the mesh device list changes; deviceList is sorted by nodeId.
 */
fun interface DeviceInfoChangedNfy {

    fun onDeviceInfoChanged(isClear: Boolean, deviceList: List<DeviceInfoBean>)
}
