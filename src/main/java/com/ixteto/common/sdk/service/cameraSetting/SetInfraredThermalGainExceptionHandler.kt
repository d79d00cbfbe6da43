/*
 * Coroutine exception handler that logs an uncaught throwable's message under a fixed tag, then
 * hands the throwable to an optional error callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SetInfraredThermalGainExceptionHandler(
    private val onError: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The message may be null, in which case the string template inserts the text "null" into
        // the log line.
        IxtetoLog.e("CameraLensSettingTag", "setInfraredThermalGain exception: ${exception.message}")
        onError?.invoke(exception)
    }
}
