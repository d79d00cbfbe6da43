package com.ixteto.drone.sdk.v2.callback

import com.ixteto.drone.sdk.v2.bean.IxtetoDeviceStatus

/**
 * The drone's most important status, or its whole status list, changed.
 */
interface IxtetoDeviceStatusChangeListener {
    fun onDeviceStatusUpdate(from: IxtetoDeviceStatus?, to: IxtetoDeviceStatus) {}

    fun onDeviceStatusListUpdate(from: List<IxtetoDeviceStatus>, to: List<IxtetoDeviceStatus>) {}
}
