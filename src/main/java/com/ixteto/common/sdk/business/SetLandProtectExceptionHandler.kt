/*
 * Passes any exception a coroutine leaves uncaught to onError, with no filtering by exception type
 * and no use of the context.
 */
package com.ixteto.common.sdk.business

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Registered under CoroutineExceptionHandler's companion key, the only value its key parameter
 * type allows, so coroutine lookup finds it.
 */
class SetLandProtectExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (Throwable) -> Unit
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        onError(exception)
    }
}
