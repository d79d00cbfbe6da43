/*
 * Coroutine exception handler for the IO scope. It logs only the exception message at error level
 * under the LTEManager tag, so the stack trace is not kept.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.log.SDKLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class IoScopeExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        SDKLog.e("LTEManager","IO scope coroutine exception: ${exception.message}")
    }
}
