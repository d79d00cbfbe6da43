/*
 * Logs uncaught thermal-color read failures with the text getCameraThermalColor and passes them to
 * onError.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class CameraLensSettingServiceGetInfraredThermalColorExceptionHandler(
    coroutineExceptionHandlerKey: CoroutineExceptionHandler.Key,
    private val onError: ((Throwable?) -> Unit)?
) : AbstractCoroutineContextElement(coroutineExceptionHandlerKey), CoroutineExceptionHandler {

    /**
     * Coroutines call this for exceptions left uncaught in a coroutine whose context holds this
     * element, and a null exception.message is logged as the text null.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e("CameraLensSettingTag", "getCameraThermalColor exception: ${exception.message}")
        onError?.let { it(exception) }
    }
}
