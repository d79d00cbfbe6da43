/*
 * Coroutine exception handler for the infrared brightness read: it logs the exception message
 * under the getThermalBrightness label, then passes the exception on to an optional callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Handler for infrared brightness getter errors.
 */
internal class InfraredBrightnessExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: ((Throwable) -> Unit)?,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A null exception message is written into the log as the text null.
        IxtetoLog.e("CameraLensSettingTag", "getThermalBrightness exception: ${exception.message}")
        onError?.invoke(exception)
    }
}
