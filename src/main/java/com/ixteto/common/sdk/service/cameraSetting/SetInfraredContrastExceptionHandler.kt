/*
 * Coroutine exception handler for infrared contrast coroutines: it is registered under the
 * CoroutineExceptionHandler key, logs the exception message and forwards the throwable to an
 * optional error callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 设置红外对比度异常处理类。
 */
class SetInfraredContrastExceptionHandler(
    private val onError: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only the message is logged, so an exception without one logs as null.
        IxtetoLog.e("CameraLensSettingTag", "setThermalContrast exception: ${exception.message}")
        onError?.invoke(exception)
    }
}
