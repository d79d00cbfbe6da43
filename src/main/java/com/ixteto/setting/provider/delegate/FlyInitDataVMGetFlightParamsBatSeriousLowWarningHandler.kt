/*
 * Acts as a coroutine exception handler that logs each uncaught throwable at info level under
 * FlyInitTag. It does not pass the throwable on.
 */
package com.ixteto.setting.provider.delegate

import com.ixteto.log.IxtetoLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The given key goes to the base class, which uses it to find this element in a coroutine context.
 */
class FlyInitDataVMGetFlightParamsBatSeriousLowWarningHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The context argument is ignored, and only the throwable's string form is logged.
     */
    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        IxtetoLog.i("FlyInitTag", "initBandMode -> throwable=$throwable")
    }
}
