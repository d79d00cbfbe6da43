/*
 * Coroutine exception handler for exposure-setting coroutines: it is registered under the
 * CoroutineExceptionHandler key, logs the failure and forwards the throwable to an optional error
 * callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 设置曝光异常处理类。
 */
class ExposureExceptionHandler(
    private val onError: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Logs only the exception message, which may print as null; the stack trace is not logged
        // here.
        IxtetoLog.e("CameraLensSettingTag", "setExposure exception: ${exception.message}")
        onError?.invoke(exception)
    }
}
