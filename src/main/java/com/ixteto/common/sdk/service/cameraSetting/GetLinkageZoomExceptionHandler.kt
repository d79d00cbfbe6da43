/*
 * A coroutine exception handler for the linkage zoom read that logs the exception message under
 * the general-setting tag and then forwards the exception to an optional callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.log.IxtetoLog

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class GetLinkageZoomExceptionHandler(private val onError: ((Throwable) -> Unit)?) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e("CameraGeneralSettingTag", "getLinkageZoom exception: ${exception.message}")
        // Logging happens first, so the entry is written even when onError is null or itself
        // throws.
        onError?.invoke(exception)
    }
}
