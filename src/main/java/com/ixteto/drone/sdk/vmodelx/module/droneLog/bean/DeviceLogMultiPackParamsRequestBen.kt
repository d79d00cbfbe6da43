package com.ixteto.drone.sdk.vmodelx.module.droneLog.bean

/**
 * One power-on record to pack: its index (seq), the device's product type and the modules
 * (DeviceLogEnum values) wanted.
 */
data class DeviceLogMultiPackParamsRequestBen(
    var seq: Int = 0,
    var productType: String = "",
    var moduleName: List<String> = emptyList()
)
