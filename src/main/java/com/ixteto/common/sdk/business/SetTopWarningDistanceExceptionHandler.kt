/*
 * Passes every exception a coroutine leaves uncaught to the onError callback, ignoring the context
 * the exception came from.
 */
package com.ixteto.common.sdk.business

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key parameter's type has one instance, CoroutineExceptionHandler's companion, so this
 * element is stored and found under that key.
 */
class SetTopWarningDistanceExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (Throwable) -> Unit
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        onError(exception)
    }
}
