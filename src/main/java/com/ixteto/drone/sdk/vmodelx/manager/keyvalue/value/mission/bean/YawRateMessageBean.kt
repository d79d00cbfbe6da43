package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

/**
 * 设置偏航角速度
 */
data class YawRateMessageBean(
    var sequence: Int = 0,
    var yawRate: Float = 0f
)
