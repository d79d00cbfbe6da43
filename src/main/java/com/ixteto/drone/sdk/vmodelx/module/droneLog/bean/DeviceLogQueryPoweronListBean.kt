package com.ixteto.drone.sdk.vmodelx.module.droneLog.bean

/**
 * One power-on record of a device: its index and the time it was powered on.
 */
data class DeviceLogQueryPoweronListBean(
    var index: Int = 0,
    var time: Long = 0
)
