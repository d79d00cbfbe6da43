/*
 * Coroutine exception handler that logs a storage-info failure under a fixed tag and passes the
 * throwable to an optional callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key parameter's type admits only the CoroutineExceptionHandler companion, so the context
 * always holds this element in its handler slot.
 */
class SetCameraStorageInfoExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e("CameraGeneralSettingTag", "setCameraStorageInfo exception: ${exception.message}")
        // With a null callback, logging is the only effect.
        onError?.invoke(exception)
    }
}
