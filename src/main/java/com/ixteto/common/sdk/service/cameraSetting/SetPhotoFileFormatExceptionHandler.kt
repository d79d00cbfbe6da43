/*
 * Logs photo file format write failures under the shared camera setting tag and forwards each
 * throwable to an optional error callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SetPhotoFileFormatExceptionHandler(
    private val onError: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * kotlinx.coroutines calls this only for exceptions that nothing else handles, such as those
     * escaping launch, while async keeps its failures in the Deferred.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e("CameraLensSettingTag", "setPhotoFileFormat exception: ${exception.message}")
        onError?.invoke(exception)
    }
}
