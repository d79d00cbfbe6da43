package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Used as a coroutine context element. Any exception not caught inside the coroutine is reported
 * to the callback as IxtetoStatusCode.UNKNOWN and then logged.
 */
class DownloadLogPowerExceptionHandler(
    private val callback: CommonCallbacks.DownLoadCallbackCompletionWithProgressAndFile<*, *>
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        callback.onFailure(IxtetoStatusCode.UNKNOWN)
        SDKLog.e(
            "DeviceLogManager",
            "downloadLogPower error b1=$exception"
        )
    }
}
