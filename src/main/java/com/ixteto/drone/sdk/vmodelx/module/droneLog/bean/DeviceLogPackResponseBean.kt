package com.ixteto.drone.sdk.vmodelx.module.droneLog.bean

/**
 * The device log service's answer to a pack request for one power-on record.
 */
data class DeviceLogPackResponseBean(
    var status: Int = 0,
    var params: DeviceLogDownloadResponseBen.Params? = null
)
