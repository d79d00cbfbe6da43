/*
 * Acts as a CoroutineExceptionHandler that logs uncaught exceptions under CameraGeneralSettingTag
 * and passes each one to an optional onError callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * FormatSDCard 异常处理器
 */
internal class FormatSDCardExceptionHandler(
    private val onError: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A null exception message appears as the text null in the log.
        IxtetoLog.e("CameraGeneralSettingTag", "formatSDCard exception: ${exception.message}")
        onError?.invoke(exception)
    }
}
