/*
 * Coroutine exception handler for the infrared image enhance read: it logs the exception message
 * under the getImageEnhance label, then hands the exception to an optional callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Handler for infrared image enhance getter errors.
 */
internal class InfraredImageEnhanceExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: ((Throwable) -> Unit)?,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e("CameraLensSettingTag", "getImageEnhance exception: ${exception.message}")
        // This is called after logging, so a missing callback still leaves a log entry.
        onError?.invoke(exception)
    }
}
