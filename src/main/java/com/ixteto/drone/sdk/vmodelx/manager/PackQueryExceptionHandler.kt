/*
 * Handles uncaught coroutine exceptions in the pack query step. It stops the manager's timer,
 * reports DEVICE_LOG_PACK_QUERY to the callback and logs the exception with the d2 marker.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The only possible key is the CoroutineExceptionHandler.Key object, which lets coroutine contexts
 * look up this handler.
 */
class PackQueryExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val manager: DeviceLogManager,
    val callback: CommonCallbacks.DownLoadCallbackCompletionWithProgressAndFile<*, *>
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The timer is cancelled first so that no timer work runs after the failure callback.
        manager.timer.cancel()
        callback.onFailure(IxtetoStatusCode.DEVICE_LOG_PACK_QUERY)
        SDKLog.e("DeviceLogManager", "downloadModuleLog error d2=$exception")
    }
}
