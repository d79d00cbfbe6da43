/*
 * Logs an uncaught coroutine failure from an IR-cut read under the camera lens setting tag, then
 * passes the exception to an optional callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class IrCutExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e("CameraLensSettingTag", "getIrCut exception: ${exception.message}")
        // With a null onError the failure is only logged; a null exception message is printed as
        // null.
        onError?.invoke(exception)
    }
}
