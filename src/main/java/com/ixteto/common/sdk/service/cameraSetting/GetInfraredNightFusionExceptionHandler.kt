/*
 * A coroutine exception handler for the infrared night-fusion read that writes the message to the
 * lens-setting log tag and then passes the exception to an optional callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class GetInfraredNightFusionExceptionHandler(private val onError: ((Throwable) -> Unit)?) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e("CameraLensSettingTag", "getIrNightFusion exception: ${exception.message}")
        // When onError is null, the exception is only logged.
        onError?.invoke(exception)
    }
}
