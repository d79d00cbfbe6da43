package com.ixteto.drone.sdk.vmodelx.module.droneLog.bean

/**
 * The device log service's answer to a multi-pack progress query: every packed log file with
 * where to download it.
 */
data class DeviceLogMultiDownloadResponseBen(
    var taskNum: Int = 0,
    /** Packing progress of the whole task, 0 to 1; 1 means every file is packed. */
    var processRate: Double = 0.0,
    var params: Params = Params()
) {
    data class Params(var packlist: List<DeviceLogPackListBean> = emptyList())
}
