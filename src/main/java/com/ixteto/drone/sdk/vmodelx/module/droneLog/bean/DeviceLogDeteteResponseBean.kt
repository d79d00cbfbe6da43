package com.ixteto.drone.sdk.vmodelx.module.droneLog.bean

/**
 * The device log service's answer to a delete request.
 */
data class DeviceLogDeteteResponseBean(
    var status: Int = 0
)
