package com.ixteto.drone.sdk.vmodelx.module.droneLog.bean

/**
 * One log file of a power-on record as the device log service lists it: the power-on index
 * (seq), the module (model, a DeviceLogEnum value), where to fetch it (ftp) and its name on the
 * device (path), its size, and how far packing has come.
 */
data class DeviceLogPackListBean(
    var seq: Int = 0,
    var model: String = "",
    var ftp: String = "",
    var path: String = "",
    var processRate: Int = 0,
    var productType: String = "",
    var size: Int = 0,
    var status: Int = 0
)
