/*
 * Reports uncaught errors of the setSuperSensitivity coroutine: the exception is logged under the
 * shared camera-setting tag, then forwarded to the optional onError.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * setSuperSensitivity 异常处理器
 */
class CameraGeneraSettingServiceSetSuperSensitivityExceptionHandler(
    private val onError: ((Throwable) -> Unit)?
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e("CameraGeneralSettingTag", "setSuperSensitivity exception: ${exception.message}")
        // Logging runs first, so the entry exists even if onError throws.
        onError?.invoke(exception)
    }
}
