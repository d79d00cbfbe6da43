/*
 * Handles uncaught exceptions from fixed-zoom coroutines: it logs the message under
 * CameraLensSettingTag and forwards the exception to an optional error callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 定点变焦异常处理
 */
class TypeXoomFixedFactorExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: ((Throwable) -> Unit)?
) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Only the message is logged, not the stack trace; with a null onError, the log line is the
     * only trace of the failure.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e("CameraLensSettingTag", "setTypeXoomFixedFactor exception: ${exception.message}")
        onError?.invoke(exception)
    }
}
