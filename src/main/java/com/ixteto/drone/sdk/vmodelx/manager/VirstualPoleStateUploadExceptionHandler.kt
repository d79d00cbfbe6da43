/*
 * Coroutine exception handler with an empty handleException body, so an uncaught exception routed
 * to it is neither logged nor passed on.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class VirstualPoleStateUploadExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // 异常直接忽略
    }
}
