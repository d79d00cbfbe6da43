/*
 * Forwards uncaught coroutine exceptions to a non-null error callback and does no logging, unlike
 * the handlers that write a log entry.
 */
package com.ixteto.common.sdk.service.cameraSetting

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SetEleShakeSwitchExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (Throwable) -> Unit
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        onError(exception)
    }
}
