/*
 * Handles uncaught exceptions from record resolution coroutines by logging them with the operation
 * name and passing them to an optional callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SetRecordResolutionExceptionHandler(
    private val onError: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e("CameraLensSettingTag", "setRecordResolution exception: ${exception.message}")
        // The callback runs after logging, so the log entry exists even if onError itself throws.
        onError?.invoke(exception)
    }
}
