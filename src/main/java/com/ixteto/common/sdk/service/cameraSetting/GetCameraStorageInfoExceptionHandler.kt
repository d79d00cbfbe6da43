/*
 * Logs uncaught coroutine exceptions with a getCameraStorageInfo prefix under
 * CameraGeneralSettingTag, then passes the Throwable to onError if one was supplied.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * GetCameraStorageInfo 异常处理器
 */
internal class GetCameraStorageInfoExceptionHandler(
    private val onError: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e("CameraGeneralSettingTag", "getCameraStorageInfo exception: ${exception.message}")
        // The exception is not rethrown; with onError null it is only logged.
        onError?.invoke(exception)
    }
}
