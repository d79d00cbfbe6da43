/*
 * Logs uncaught coroutine exceptions under CameraGeneralSettingTag with a getCameraWatermark
 * prefix and hands each one to onError when it is set. It is keyed by CoroutineExceptionHandler,
 * so adding it to a context replaces any handler already there.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * GetCameraWatermarkSwitch 异常处理器
 */
internal class GetCameraWatermarkSwitchExceptionHandler(
    private val onError: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e("CameraGeneralSettingTag", "getCameraWatermark exception: ${exception.message}")
        onError?.invoke(exception)
    }
}
