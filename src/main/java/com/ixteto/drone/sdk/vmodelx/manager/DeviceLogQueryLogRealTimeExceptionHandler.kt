/*
 * Coroutine exception handler that reports any uncaught exception in its context to the given
 * callback as an UNKNOWN failure, passing the exception message, which may be null.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class DeviceLogQueryLogRealTimeExceptionHandler(
    private val callback: CommonCallbacks.CompletionCallbackWithParam<*>
) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        callback.onFailure(IxtetoStatusCode.UNKNOWN, exception.message)
    }
}
