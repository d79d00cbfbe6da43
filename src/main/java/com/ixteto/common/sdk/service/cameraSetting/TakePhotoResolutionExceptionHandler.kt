/*
 * Coroutine exception handler for photo resolution reads that logs the failure message and hands
 * the exception to an optional callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class TakePhotoResolutionExceptionHandler (
    key: CoroutineExceptionHandler.Key,
    private val onError: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e("CameraLensSettingTag", "getTakePhotoResolution exception: ${exception.message}")
        // A null onError leaves the log entry as the only trace of the failure.
        onError?.invoke(exception)
    }
}
