package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

/**
 * 电机归零
 */
data class NestMotorZeroBean(
    var nestType: Int = 0,
    var nestAction: Int = 0,
)
