/*
 * Handles uncaught exceptions from IR-cut setting coroutines by logging them and forwarding them
 * to an optional callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SetIrCutExceptionHandler(
    private val onError: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e("CameraLensSettingTag", "setIrCut exception: ${exception.message}")
        // With a null callback the failure is only logged, and nothing is rethrown.
        onError?.invoke(exception)
    }
}
