/*
 * Passes uncaught exceptions from the OpenNfz read to a callback as text.
 */
package com.ixteto.common.sdk.business

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class DroneControlVMGetOpenNfzExceptionHandler(key: CoroutineExceptionHandler.Key,private val onError :(String)->Unit): AbstractCoroutineContextElement(key),CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // This uses toString, so the callback gets the exception class name as well as its
        // message.
        onError(exception.toString())
    }
}
