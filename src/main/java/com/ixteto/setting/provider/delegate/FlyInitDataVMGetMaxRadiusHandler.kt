/*
 * Acts as a coroutine exception handler that drops any uncaught throwable without logging it.
 */
package com.ixteto.setting.provider.delegate

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class FlyInitDataVMGetMaxRadiusHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The empty body means the throwable and its context are dropped, with nothing logged.
     */
    override fun handleException(context: CoroutineContext, throwable: Throwable) {
    }
}
