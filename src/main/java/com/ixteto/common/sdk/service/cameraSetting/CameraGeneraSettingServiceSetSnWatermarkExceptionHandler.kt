/*
 * When added to a coroutine's context, this handles uncaught exceptions from setSnWatermark by
 * logging the exception message and then notifying the optional onError callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * set SnWatermark 异常处理器
 */
class CameraGeneraSettingServiceSetSnWatermarkExceptionHandler(
    private val onError: ((Throwable) -> Unit)?
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    /**
     * Not called for cancellation, which coroutines treat as normal completion.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e("CameraGeneralSettingTag", "setSnWatermark exception: ${exception.message}")
        onError?.invoke(exception)
    }
}
