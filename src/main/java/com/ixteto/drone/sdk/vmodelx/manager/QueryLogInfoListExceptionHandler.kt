/*
 * Coroutine exception handler that turns an uncaught failure in a log-list query coroutine into a
 * failure callback and an error log entry.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The caller supplies the key, and the handler is registered under it in the coroutine context.
 */
class QueryLogInfoListExceptionHandler(key: CoroutineExceptionHandler.Key,private val callback: CommonCallbacks.CompletionCallbackWithParam<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The callback is notified first, with UNKNOWN status and the exception message, which may
        // be null.
        callback.onFailure(IxtetoStatusCode.UNKNOWN,exception.message)
        SDKLog.e("DeviceLogManager","queryLogInfoList error: $exception")
    }

}
