/*
 * Immutable record of a timestamp plus four integer counters, compared by value.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean

data class DroneRuntimeReportBean(
    val timestamp: Long,
    val totalFactoryTime: Int,
    val totalStartupTime: Int,
    val totalArmedTime: Int,
    val flyTurns: Int,
)
