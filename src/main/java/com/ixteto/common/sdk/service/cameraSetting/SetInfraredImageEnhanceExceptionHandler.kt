/*
 * A coroutine context element that acts as the exception handler for a coroutine it is installed
 * in. For each uncaught exception, it logs the message under a fixed tag and passes the throwable
 * to the optional error callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SetInfraredImageEnhanceExceptionHandler(
    private val onError: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e("CameraLensSettingTag", "setImageEnhance exception: ${exception.message}")
        onError?.invoke(exception)
    }
}
