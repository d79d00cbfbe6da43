/*
 * Registered as a coroutine context element under the CoroutineExceptionHandler key, it logs any
 * uncaught exception from that coroutine, using a fixed tag and message.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SetInfraredTemperatureAttributeExceptionHandler(
    private val onError: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e("CameraLensSettingTag", "setInfraredTemperatureAttribute exception: ${exception.message}")
        // It then forwards the same throwable, so callers can react to the failure beyond logging.
        onError?.invoke(exception)
    }
}
