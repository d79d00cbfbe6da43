/*
 * Coroutine exception handler that forwards every uncaught throwable straight to a required
 * callback, without logging.
 */
package com.ixteto.common.sdk.service.cameraSetting

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SetDspEncodeFormatExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (Throwable) -> Unit
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The callback is non-null, so each failure reaches it.
        onError(exception)
    }
}
