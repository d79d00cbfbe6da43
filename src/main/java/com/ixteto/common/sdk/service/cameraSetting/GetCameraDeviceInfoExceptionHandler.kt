/*
 * Coroutine exception handler that logs each uncaught exception's message with a
 * getCameraDeviceInfo prefix and forwards the Throwable to onError when it is set.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * GetCameraDeviceInfo 异常处理器
 */
internal class GetCameraDeviceInfoExceptionHandler(
    private val onError: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * Invoked for exceptions that the coroutine carrying this element did not catch.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e("CameraGeneralSettingTag", "getCameraDeviceInfo exception: ${exception.message}")
        onError?.invoke(exception)
    }
}
