/*
 * Receives exceptions left uncaught by a launched coroutine whose context holds it, logs them for
 * the watermark setting and forwards the throwable to an optional callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Exception handler for watermark setting coroutine operations.
 */
class WatermarkExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e("CameraGeneralSettingTag", "setWatermark exception: ${exception.message}")
        // When onError is null the exception is logged and goes no further.
        onError?.invoke(exception)
    }
}
