package com.ixteto.drone.sdk.vmodelx.utm.slas

// 2. 设备状态信息
data class DeviceStatus(
    val deviceSn: String,          // 设备SN
    val deviceType: String,        // 设备类型
    val status: String             // 设备状态
)
