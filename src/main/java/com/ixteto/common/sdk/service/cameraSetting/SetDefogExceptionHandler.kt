/*
 * Coroutine exception handler for defog-setting coroutines, installed under the
 * CoroutineExceptionHandler key; it logs the full stack trace and passes the throwable to an
 * optional error callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import android.util.Log
import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 设置除雾参数异常处理类。
 */
class SetDefogExceptionHandler(private val onError: ((Throwable) -> Unit)?) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Log.getStackTraceString records the whole trace, unlike the sibling handlers, which log
        // only the message.
        IxtetoLog.e("CameraLensSettingTag", "setDefog exception: ${Log.getStackTraceString(exception)}")
        // The explicit null check allows a smart cast because onError is a private val.
        if (onError != null) {
            onError.invoke(exception)
        }
    }
}
