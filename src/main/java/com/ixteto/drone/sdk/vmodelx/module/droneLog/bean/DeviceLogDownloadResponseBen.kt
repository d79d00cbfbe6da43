package com.ixteto.drone.sdk.vmodelx.module.droneLog.bean

/**
 * The device log service's answer to a query for one power-on record: its log files.
 */
data class DeviceLogDownloadResponseBen(
    var params: Params? = null
) {
    data class Params(var packlist: List<DeviceLogPackListBean>? = null)
}
