/*
 * Hands every exception a coroutine leaves uncaught straight to the onError callback, ignoring the
 * context it was thrown in.
 */
package com.ixteto.common.sdk.business

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Uses CoroutineExceptionHandler's companion key, the single value its key parameter type allows,
 * which is how coroutines locate this handler.
 */
class SetLocationStatusExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (Throwable) -> Unit
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        onError(exception)
    }
}
