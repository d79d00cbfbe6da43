/*
 * Installed in a coroutine context, this catches uncaught failures of setRecordFileFormat: it logs
 * the message under the camera-setting tag, then passes the exception to onError.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * setRecordFileFormat 异常处理器
 */
class CameraGeneraSettingServiceSetRecordFileFormatExceptionHandler(
    private val onError: ((Throwable) -> Unit)?
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e("CameraGeneralSettingTag", "setRecordFileFormat exception: ${exception.message}")
        // A null callback leaves logging as the only reaction.
        onError?.invoke(exception)
    }
}
