/*
 * Acts as a coroutine exception handler that forwards every uncaught throwable to the onError
 * callback the caller supplies.
 */
package com.ixteto.setting.provider.delegate

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key is handed to the base class, so this element is stored in a coroutine context under that
 * key.
 */
class FlyInitDataVMGetLocationStatusHandler(key: CoroutineExceptionHandler.Key,
                                            private val onError: (Throwable) -> Unit) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The context is ignored, and only the throwable reaches onError.
     */
    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        onError(throwable)
    }
}
