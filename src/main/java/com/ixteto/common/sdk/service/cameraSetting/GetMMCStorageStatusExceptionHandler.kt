/*
 * Coroutine exception handler that logs a "getMMCStorageStatus exception" error with the message,
 * then forwards the Throwable to an optional error callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Using CoroutineExceptionHandler as the element key makes this replace any other handler in the
 * context it joins.
 */
class GetMMCStorageStatusExceptionHandler(private val onError: ((Throwable) -> Unit)?) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A null message appears as the text null in the log.
        IxtetoLog.e("CameraGeneralSettingTag", "getMMCStorageStatus exception: ${exception.message}")
        onError?.invoke(exception)
    }
}
