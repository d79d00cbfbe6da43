/*
 * Receives exceptions left uncaught by a launched coroutine whose context holds it, logs the
 * message for photo capture and passes the throwable to an optional callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Exception handler for startTakingPhoto coroutine operations.
 */
class StartTakingPhotoExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e("CameraGeneralSettingTag", "startTakingPhoto exception: ${exception.message}")
        // With a null onError the failure is only logged.
        onError?.invoke(exception)
    }
}
