/*
 * Carries a debug command, its optional parameter and path, the target platform and an integer
 * response.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.enums.SystemDebugCmdEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.enums.SystemDebugPlatformEnum

/**
 * Every property has a default, so it can be built with no arguments; response starts at 0.
 */
data class SystemDebugBean (
    var command: SystemDebugCmdEnum = SystemDebugCmdEnum.UNKNOWN,
    var parameter: String? = null,
    var platform: SystemDebugPlatformEnum = SystemDebugPlatformEnum.UNKNOWN,
    var fullPath: String? = null,
    var response: Int = 0
)
