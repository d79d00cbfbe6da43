/*
 * A coroutine exception handler for the GPS watermark read that logs the exception message under a
 * fixed tag and then forwards the exception to an optional callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class GetGpsWatermarkExceptionHandler(private val onError: ((Throwable) -> Unit)?) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e("CameraGeneralSettingTag", "getGpsWatermark exception: ${exception.message}")
        // When onError is null, the log line is the only trace of the failure.
        onError?.invoke(exception)
    }
}
