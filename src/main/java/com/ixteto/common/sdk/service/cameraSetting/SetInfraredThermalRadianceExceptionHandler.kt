/*
 * Coroutine exception handler for thermal radiance writes: it logs the failure under a fixed tag
 * and then passes the throwable to an optional error callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SetInfraredThermalRadianceExceptionHandler(
    private val onError: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A null exception message is printed as "null" by the string template.
        IxtetoLog.e("CameraLensSettingTag", "setThermalRadiance exception: ${exception.message}")
        onError?.invoke(exception)
    }
}
