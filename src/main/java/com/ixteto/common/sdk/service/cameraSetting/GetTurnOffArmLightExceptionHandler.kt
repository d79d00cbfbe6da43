/*
 * Logs uncaught exceptions from the arm-light read under the camera-settings tag, then forwards
 * them to onError if set; it takes effect once placed in a coroutine context under
 * CoroutineExceptionHandler.Key.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class GetTurnOffArmLightExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: ((Throwable) -> Unit)?,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e("CameraGeneralSettingTag", "getTurnOffArmLight exception: ${exception.message}")
        onError?.invoke(exception)
    }
}
