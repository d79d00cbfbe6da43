/*
 * Logs photo resolution write failures under the camera setting tag and hands each exception to an
 * optional error callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SetTakePhotoResolutionExceptionHandler(
    private val onError: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e("CameraLensSettingTag", "setTakePhotoResolution exception: ${exception.message}")
        // If onError is null, only the log line records the failure.
        onError?.invoke(exception)
    }
}
