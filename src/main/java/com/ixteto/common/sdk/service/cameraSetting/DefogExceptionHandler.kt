/*
 * Coroutine exception handler for the defog read: it logs each exception's message under a fixed
 * tag, then forwards the exception to an optional callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Handler for defog getter errors.
 */
internal class DefogExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: ((Throwable) -> Unit)?,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e("CameraLensSettingTag", "getDefog exception: ${exception.message}")
        // This is invoked after logging; when onError is null, the exception is only logged.
        onError?.invoke(exception)
    }
}
