package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.enums.MaintainTypeEnum

/**
 * One nest maintenance: when (milliseconds) and what kind.
 */
data class NestMaintenanceRecordBean(
    var maintainTimeStamp: Long = 0,
    var maintainType: MaintainTypeEnum = MaintainTypeEnum.UNKNOWN
)
