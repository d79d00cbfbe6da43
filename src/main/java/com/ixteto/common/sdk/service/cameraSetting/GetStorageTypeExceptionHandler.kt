/*
 * Coroutine exception handler for the storage-type read: placed in a context under
 * CoroutineExceptionHandler.Key, it receives uncaught failures, logs the message under the
 * camera-settings tag, then passes the throwable to onError if set.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class GetStorageTypeExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: ((Throwable) -> Unit)?,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e("CameraGeneralSettingTag", "getStorageType exception: ${exception.message}")
        onError?.invoke(exception)
    }
}
