package com.ixteto.drone.sdk.vmodelx.module.droneLog.bean

/**
 * Request to pack several power-on records' logs at once; taskNum names the packing task.
 */
data class DeviceLogMultiPackRequestBen(
    var method: String = "",
    var taskNum: Int = 0,
    var packlist: List<DeviceLogMultiPackParamsRequestBen> = emptyList()
)
