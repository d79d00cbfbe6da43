/*
 * Coroutine exception handler that logs a "getSDCardStorageStatus exception" error with the
 * message, then forwards the Throwable to an optional error callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Keyed by CoroutineExceptionHandler, so it replaces any existing handler when combined into a
 * context.
 */
class GetSDCardStorageStatusExceptionHandler(private val onError: ((Throwable) -> Unit)?) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e("CameraGeneralSettingTag", "getSDCardStorageStatus exception: ${exception.message}")
        // With onError null, only the log line is produced.
        onError?.invoke(exception)
    }
}
