/*
 * Carries one mutable integer wait time, zero unless set, with data-class equality and copying.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

data class NestZRodReadyStatusToDroneBean(
    var wait_time: Int = 0 // 默认等待时间
)
