/*
 * Coroutine exception handler for infrared brightness coroutines: it is registered under the
 * CoroutineExceptionHandler key, logs the exception message and forwards the throwable to an
 * optional error callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 设置红外亮度异常处理类。
 */
class SetInfraredBrightnessExceptionHandler(
    private val onError: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The log text says setThermalBrightness; only the message is logged, so it may read null.
        IxtetoLog.e("CameraLensSettingTag", "setThermalBrightness exception: ${exception.message}")
        onError?.invoke(exception)
    }
}
