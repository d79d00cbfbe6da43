/*
 * Forwards the message of an uncaught exception from the ADSB install-state read to a callback
 * supplied by the caller.
 */
package com.ixteto.common.sdk.business

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class DroneControlVMGetADSBInstallStateExceptionHandler(key: CoroutineExceptionHandler.Key,private val onError :(String)->Unit): AbstractCoroutineContextElement(key),CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A null message reaches the callback as the text "null".
        onError(exception.message.toString())
    }
}
