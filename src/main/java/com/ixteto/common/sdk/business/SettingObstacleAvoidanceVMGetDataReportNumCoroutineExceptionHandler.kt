/*
 * A coroutine context element that sends each exception it is given straight to onErrorInlined,
 * registered under whatever key the caller passes in.
 */
package com.ixteto.common.sdk.business

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class SettingObstacleAvoidanceVMGetDataReportNumCoroutineExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val onErrorInlined: (Throwable) -> Unit
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The context argument is not used; only the throwable reaches the callback.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        onErrorInlined(exception)
    }
}
