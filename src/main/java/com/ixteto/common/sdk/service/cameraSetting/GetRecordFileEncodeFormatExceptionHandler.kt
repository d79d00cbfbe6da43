/*
 * Coroutine exception handler that logs a "getRecordFileEncodeFormat exception" error with the
 * message, then forwards the Throwable to an optional error callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Keyed by CoroutineExceptionHandler, so adding it to a context replaces any handler already
 * there.
 */
class GetRecordFileEncodeFormatExceptionHandler(
    private val onError: ((Throwable) -> Unit)?
) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e("CameraGeneralSettingTag", "getRecordFileEncodeFormat exception: ${exception.message}")
        // With onError null, the failure is only logged and not forwarded.
        onError?.invoke(exception)
    }
}
