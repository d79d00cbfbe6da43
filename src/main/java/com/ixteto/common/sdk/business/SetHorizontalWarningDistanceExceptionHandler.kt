/*
 * Forwards any exception a coroutine leaves uncaught to the onError callback given at
 * construction, ignoring the context it came from.
 */
package com.ixteto.common.sdk.business

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key parameter's type has one instance, CoroutineExceptionHandler's companion, so coroutines
 * find this element under that key.
 */
class SetHorizontalWarningDistanceExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (Throwable) -> Unit
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        onError(exception)
    }
}
