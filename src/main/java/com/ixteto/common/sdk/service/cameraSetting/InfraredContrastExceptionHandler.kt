/*
 * Coroutine exception handler for the infrared contrast read: it records the exception message
 * under the getThermalContrast label, then forwards the exception to an optional callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Handler for infrared contrast getter errors.
 */
internal class InfraredContrastExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: ((Throwable) -> Unit)?,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e("CameraLensSettingTag", "getThermalContrast exception: ${exception.message}")
        // This is reached only after logging; a null onError leaves logging as the only effect.
        onError?.invoke(exception)
    }
}
