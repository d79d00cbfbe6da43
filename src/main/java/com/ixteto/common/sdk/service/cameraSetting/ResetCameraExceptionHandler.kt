/*
 * Catches uncaught coroutine failures for the camera reset: installed in a context under
 * CoroutineExceptionHandler.Key, it logs the message with the camera-settings tag and forwards the
 * throwable to onError if set.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ResetCameraExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: ((Throwable) -> Unit)?,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e("CameraGeneralSettingTag", "resetCamera exception: ${exception.message}")
        onError?.invoke(exception)
    }
}
