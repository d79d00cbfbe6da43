/*
 * Coroutine exception handler that logs a "getSnWatermark exception" error with the message, then
 * forwards the Throwable to an optional error callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The CoroutineExceptionHandler key means combining this into a context overrides any handler
 * already present.
 */
class GetSnWatermarkExceptionHandler(
    private val onError: ((Throwable) -> Unit)?
) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A null message is written as the text null; the callback runs only afterward.
        IxtetoLog.e("CameraGeneralSettingTag", "getSnWatermark exception: ${exception.message}")
        onError?.invoke(exception)
    }
}
