/*
 * Coroutine exception handler for record resolution reads that logs the failure message and hands
 * the exception to an optional callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class RecordResolutionExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The log keeps only the message, so the stack trace and exception type reach onError alone.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e("CameraLensSettingTag", "getRecordResolution exception: ${exception.message}")
        onError?.invoke(exception)
    }
}
