/*
 * Exception handler element for a coroutine context that logs the failing exception's message
 * under a fixed tag.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SetInfraredImageModeExceptionHandler(
    private val onError: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e("CameraLensSettingTag", "setInfraredImageMode exception: ${exception.message}")
        // The callback is optional, so with null, the exception is only logged and nothing else
        // reacts to it.
        onError?.invoke(exception)
    }
}
