/*
 * Coroutine exception handler for the coroutine it is installed in. On any uncaught error it
 * cancels the manager's timer, reports DEVICE_LOG_PACK_QUERY to the download callback and logs the
 * exception.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PowerLogQueryHandler(
    key: CoroutineExceptionHandler.Key,
    private val manager: DeviceLogManager,
    private val callback: CommonCallbacks.DownLoadCallbackCompletionWithProgressAndFile<*, *>
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        manager.timer.cancel()
        // The callback gets the query-failure code here, not the DEVICE_LOG_PACK_FAIR code that
        // PowerLogFairHandler sends.
        callback.onFailure(IxtetoStatusCode.DEVICE_LOG_PACK_QUERY)
        SDKLog.e("DeviceLogManager", "downloadPowerLog error a2 =$exception")
    }
}
