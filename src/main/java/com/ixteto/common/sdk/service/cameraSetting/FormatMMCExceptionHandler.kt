/*
 * Logs uncaught coroutine exceptions under CameraGeneralSettingTag and forwards each one to an
 * optional onError callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * FormatMMC 异常处理器
 */
internal class FormatMMCExceptionHandler(
    private val onError: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e("CameraGeneralSettingTag", "formatMMC exception: ${exception.message}")
        // When onError is null the exception is only logged; it is never rethrown here.
        onError?.invoke(exception)
    }
}
