/*
 * Pairs a platform with an exception error type as one request value.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.enums.SystemDebugPlatformEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.enums.SystemExceptionErrorEnum

/**
 * Without arguments, platform is UNKNOWN and errorType is ERROR_TYPE_ALL.
 */
data class SystemExceptionReqBean (
    var platform: SystemDebugPlatformEnum = SystemDebugPlatformEnum.UNKNOWN,
    var errorType: SystemExceptionErrorEnum = SystemExceptionErrorEnum.ERROR_TYPE_ALL
)
