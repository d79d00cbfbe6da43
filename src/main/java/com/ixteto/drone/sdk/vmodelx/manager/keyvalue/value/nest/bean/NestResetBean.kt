package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

/**
 * 任务机场重置
 */
data class NestResetBean(
    var nestType: Int = 0,
)
