/*
 * Coroutine exception handler that writes a getCameraSubtitles error line under
 * CameraGeneralSettingTag and forwards the Throwable to an optional onError.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * GetCameraSubtitles 异常处理器
 */
internal class GetCameraSubtitlesExceptionHandler(
    private val onError: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A null message is printed as null by the string template.
        IxtetoLog.e("CameraGeneralSettingTag", "getCameraSubtitles exception: ${exception.message}")
        onError?.invoke(exception)
    }
}
