/*
 * Handles uncaught coroutine failures for the super-sensitivity read: kotlinx.coroutines looks it
 * up by CoroutineExceptionHandler.Key, and handleException logs the message, printed as null when
 * absent, before forwarding the throwable to onError if set.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class GetSuperSensitivityExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: ((Throwable) -> Unit)?,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e("CameraGeneralSettingTag", "getSuperSensitivity exception: ${exception.message}")
        onError?.invoke(exception)
    }
}
