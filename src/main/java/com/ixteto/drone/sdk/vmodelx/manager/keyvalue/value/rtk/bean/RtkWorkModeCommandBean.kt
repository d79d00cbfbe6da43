package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean

/**
 * RTK 工作模式
 */
data class RtkWorkModeCommandBean (
    var workMode: Int = 0x01,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var altitude: Double = 0.0
)
