package com.ixteto.drone.sdk.vmodelx.module.droneLog.bean

/**
 * The device log service's answer to a log list query: the device's type and its power-on
 * records.
 */
data class DeviceLogQueryResponseBen(
    var deviceType: String? = null,
    var params: Params? = null
) {
    data class Params(var poweronlist: List<DeviceLogQueryPoweronListBean>? = null)
}
