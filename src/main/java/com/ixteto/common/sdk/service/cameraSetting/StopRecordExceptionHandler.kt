/*
 * Receives exceptions left uncaught by a launched coroutine whose context holds it, logs them for
 * stopping recording and forwards the throwable to an optional callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Exception handler for stopRecord coroutine operations.
 */
class StopRecordExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A null exception message shows up as the text null in this log line.
        IxtetoLog.e("CameraGeneralSettingTag", "stopRecord exception: ${exception.message}")
        onError?.invoke(exception)
    }
}
