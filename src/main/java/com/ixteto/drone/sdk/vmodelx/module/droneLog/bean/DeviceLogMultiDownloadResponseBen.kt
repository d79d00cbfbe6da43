package com.ixteto.drone.sdk.vmodelx.module.droneLog.bean

/**
 * The device log service's answer to a multi-pack progress query: every packed log file with
 * where to download it.
 */
data class DeviceLogMultiDownloadResponseBen(
    var taskNum: Int = 0,
    var params: Params = Params()
) {
    data class Params(var packlist: List<DeviceLogPackListBean> = emptyList())
}
