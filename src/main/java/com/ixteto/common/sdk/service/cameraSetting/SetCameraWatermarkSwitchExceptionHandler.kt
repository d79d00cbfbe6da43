/*
 * Exception handler for the watermark coroutine: it logs the failure message under the shared
 * camera-setting tag and hands the throwable to an optional callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key argument becomes this element's context key, so the coroutine uses it as its exception
 * handler.
 */
class SetCameraWatermarkSwitchExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e("CameraGeneralSettingTag", "setCameraWatermark exception: ${exception.message}")
        onError?.invoke(exception)
    }
}
