/*
 * Groups a series of float readings with the platform, core type and core index they belong to.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.enums.SystemCoreIndexEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.enums.SystemCoreTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.enums.SystemDebugPlatformEnum

/**
 * dataList starts as a fresh empty mutable list per instance; data-class equality compares its
 * contents.
 */
data class SystemStatusDataAtomBean(
    var platform: SystemDebugPlatformEnum = SystemDebugPlatformEnum.UNKNOWN,
    var coreType: SystemCoreTypeEnum = SystemCoreTypeEnum.UNKNOWN,
    var coreIndex: SystemCoreIndexEnum = SystemCoreIndexEnum.CORE_0,
    var dataList: MutableList<Float> = mutableListOf()
)
