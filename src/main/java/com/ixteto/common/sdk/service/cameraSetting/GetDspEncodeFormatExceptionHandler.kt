/*
 * A coroutine exception handler that passes every exception it receives to onError unchanged, with
 * no logging of its own.
 */
package com.ixteto.common.sdk.service.cameraSetting

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class GetDspEncodeFormatExceptionHandler(private val onError: (Throwable) -> Unit) : AbstractCoroutineContextElement(
    CoroutineExceptionHandler
), CoroutineExceptionHandler {

    /**
     * kotlinx.coroutines calls this only for exceptions nothing else caught, such as those in a
     * launched root coroutine.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        onError(exception)
    }
}
