/*
 * Handles uncaught exceptions from zoom factor coroutines: it logs the exception message and
 * passes the exception to the caller's optional error callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 变焦系数协程异常处理
 */
class ZoomFactorExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: ((Throwable) -> Unit)?
) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The message is logged before onError runs, so the log line is still written if the callback
     * throws.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e("CameraLensSettingTag", "setZoomFactor exception: ${exception.message}")
        onError?.invoke(exception)
    }
}
