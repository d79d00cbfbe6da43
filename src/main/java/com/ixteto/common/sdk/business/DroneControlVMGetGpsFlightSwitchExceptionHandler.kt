/*
 * Handles uncaught exceptions from the GPS flight-switch read by doing nothing with them.
 */
package com.ixteto.common.sdk.business

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class DroneControlVMGetGpsFlightSwitchExceptionHandler(key: CoroutineExceptionHandler.Key): AbstractCoroutineContextElement(key),CoroutineExceptionHandler {
    /**
     * The body is empty, so the failure is neither logged nor reported.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {

    }
}
