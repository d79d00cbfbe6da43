package com.ixteto.drone.sdk.vmodelx.module.droneLog.bean

/**
 * The device log service's answer to a multi-pack request.
 */
data class DeviceLogMultiPackRespondBen(
    var taskNum: Int = 0,
    var status: Int = 0
)
