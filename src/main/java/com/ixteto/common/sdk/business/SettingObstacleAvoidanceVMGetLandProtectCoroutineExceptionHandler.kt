/*
 * Forwards a throwable to onErrorInlined and then logs it under the same LandProtectionTag that
 * getLandProtect uses for success.
 */
package com.ixteto.common.sdk.business

import com.ixteto.log.IxtetoLog

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class SettingObstacleAvoidanceVMGetLandProtectCoroutineExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val onErrorInlined: (Throwable) -> Unit
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        onErrorInlined(exception)
        // This runs after the callback, so a callback that throws prevents this log entry.
        IxtetoLog.i("LandProtectionTag", "获取降落保护throwable：$exception")
    }
}
