/*
 * Records which work mode a given platform reports.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.enums.SystemDebugPlatformEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.enums.SystemWorkStatusEnum

/**
 * Both properties default to UNKNOWN, so an empty constructor yields an unset status.
 */
data class SystemWorkStatusBean (
    var platform: SystemDebugPlatformEnum = SystemDebugPlatformEnum.UNKNOWN,
    var systemWorkMode: SystemWorkStatusEnum = SystemWorkStatusEnum.UNKNOWN
)
