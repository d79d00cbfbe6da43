/*
 * Coroutine exception handler for photo file format reads that logs the failure message and hands
 * the exception to an optional callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key becomes this element's context key, so coroutines running with it find it as their
 * exception handler.
 */
class PhotoFileFormatExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e("CameraLensSettingTag", "getPhotoFileFormat exception: ${exception.message}")
        onError?.invoke(exception)
    }
}
