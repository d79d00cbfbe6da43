/*
 * Logs uncaught exceptions from the AI-mode check coroutine under the view model's TAG, without
 * any recovery.
 */
package com.ixteto.common.sdk.business

import com.ixteto.log.IxtetoLog

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The given key becomes this element's context key, and coroutines look up handlers by
 * CoroutineExceptionHandler.Key.
 */
class DroneControlVMCheckOfflineAiModeExceptionHandler(key: CoroutineExceptionHandler.Key,private val vm: DroneControlVM) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e(vm.TAG,"checkAiMode -> e=" + exception)
    }
}
