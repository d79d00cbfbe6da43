/*
 * Handles uncaught coroutine failures from the subtitle setting by logging the exception message
 * and passing the throwable to an optional callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SetCameraSubtitlesExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A null message is logged as the text null.
        IxtetoLog.e("CameraGeneralSettingTag", "setCameraSubtitles exception: ${exception.message}")
        onError?.invoke(exception)
    }
}
