/*
 * Occupies the CoroutineExceptionHandler slot of a coroutine context. An uncaught failure in a
 * coroutine launched with it is logged and then handed to the optional error callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * GPS 水印设置异常处理器
 */
class GpsWatermarkExceptionHandler(
    private val onError: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only the message is logged, so an exception with no message shows "null".
        IxtetoLog.e("CameraGeneralSettingTag", "setGpsWatermark exception: ${exception.message}")
        onError?.invoke(exception)
    }
}
