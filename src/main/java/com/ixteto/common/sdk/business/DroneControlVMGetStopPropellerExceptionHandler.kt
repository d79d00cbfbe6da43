/*
 * Signals a failed stop-propeller read through a callback with no arguments and discards the
 * exception itself.
 */
package com.ixteto.common.sdk.business

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class DroneControlVMGetStopPropellerExceptionHandler(key: CoroutineExceptionHandler.Key,private val onError :()->Unit): AbstractCoroutineContextElement(key),CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The caller learns only that a failure happened, not which one.
        onError()
    }
}
