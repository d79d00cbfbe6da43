/*
 * Coroutine exception handler for the anti-flicker read: it logs the exception's message under a
 * fixed tag, then passes the exception to an optional callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Handler for anti-flicker getter errors.
 */
internal class AntiFlickerExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: ((Throwable) -> Unit)?,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e("CameraLensSettingTag", "getAntiFlicker exception: ${exception.message}")
        // This runs after the log line, so the failure is logged even when onError is null.
        onError?.invoke(exception)
    }
}
