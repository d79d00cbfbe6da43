/*
 * Immutable record of nest maintenance statistics: activation state and time, routine, deep and
 * task totals, plus the time and task count at the latest maintenance of each kind.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

data class NestMaintenanceStatisticsBean(
    val activateStatus: Int,
    val activateTimeStamp: Long,
    val totalRoutineMaintainCount: Int,
    val totalDeepMaintainCount: Int,

    val totalTaskCount: Int,
    val finalRoutineMaintainTimeStamp: Long,
    val finalRoutineMaintainTotalTaskCount: Int,
    val finalDeepMaintainTimeStamp: Long,
    val finalDeepMaintainTotalTaskCount: Int,

)
