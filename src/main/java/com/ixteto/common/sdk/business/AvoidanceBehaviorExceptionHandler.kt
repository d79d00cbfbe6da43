/*
 * Supplies a coroutine exception handler, stored under the standard handler key, that forwards
 * every uncaught exception to the onError callback.
 */
package com.ixteto.common.sdk.business

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class AvoidanceBehaviorExceptionHandler(key: CoroutineExceptionHandler.Key,
                                                private val onError: ((Throwable) -> Unit)) :
    AbstractCoroutineContextElement(
        key
    ),
    CoroutineExceptionHandler {
    /**
     * The context is dropped, so onError sees only the throwable and cannot tell which coroutine
     * failed.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        onError.invoke(exception)
    }
}
