/*
 * Coroutine exception handler that logs a "getRecordFileFormat exception" error with the message,
 * then passes the Throwable to an optional error callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The CoroutineExceptionHandler key means adding this to a context displaces any other handler.
 */
class GetRecordFileFormatExceptionHandler(private val onError: ((Throwable) -> Unit)?) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A null message is logged as the text null; logging always precedes the callback.
        IxtetoLog.e("CameraGeneralSettingTag", "getRecordFileFormat exception: ${exception.message}")
        onError?.invoke(exception)
    }
}
