/*
 * Supplies a coroutine exception handler, registered under CoroutineExceptionHandler.Key, that
 * forwards each uncaught exception to the onError callback.
 */
package com.ixteto.common.sdk.business

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class DataReportNumExceptionHandler(key: CoroutineExceptionHandler.Key,
                                                private val onError: ((Throwable) -> Unit)) :
    AbstractCoroutineContextElement(
        key
    ),
    CoroutineExceptionHandler {
    /**
     * The context argument is ignored, so onError sees only the throwable and cannot tell which
     * coroutine failed.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        onError.invoke(exception)
    }
}
