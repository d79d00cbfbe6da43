package com.ixteto.drone.sdk.vmodelx.module.droneLog.bean

/**
 * The device log service's answer to a real-time log query: the drone's serial number and type.
 */
data class DeviceLogRealTimeResponseBean(
    var serialNum: String = "",
    var deviceType: String = ""
)
