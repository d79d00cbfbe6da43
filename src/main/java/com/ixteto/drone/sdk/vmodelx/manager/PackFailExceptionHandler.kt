/*
 * Handles uncaught coroutine exceptions in the log packing step. It stops the manager's timer,
 * reports DEVICE_LOG_PACK_FAIR to the callback and logs the exception.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key is CoroutineExceptionHandler.Key so that the coroutine machinery finds this element in
 * the context.
 */
class PackFailExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val manager: DeviceLogManager,
    val callback: CommonCallbacks.DownLoadCallbackCompletionWithProgressAndFile<*, *>
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The timer is stopped before the failure is reported so that it does not keep firing
        // afterwards.
        manager.timer.cancel()
        callback.onFailure(IxtetoStatusCode.DEVICE_LOG_PACK_FAIR)
        SDKLog.e("DeviceLogManager", "downloadModuleLog error d1=$exception")
    }
}
