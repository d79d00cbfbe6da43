package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

/**
 * The nest's maintenance records.
 */
data class NestMaintenanceRecordListBean(
    var nestMaintenanceRecord: List<NestMaintenanceRecordBean>? = null
)
