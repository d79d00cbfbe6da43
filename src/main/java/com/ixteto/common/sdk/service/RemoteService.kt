/*
 * Sends a start-matching action to the local remote device through its key manager, running inside
 * the caller's coroutine scope. The outcome is reported only through the two callbacks, with
 * nothing returned.
 */
package com.ixteto.common.sdk.service

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.AirLinkKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RemoteService(private val scope: CoroutineScope) {
    fun startMatch(onSuccess: () -> Unit, onError: (Throwable) -> Unit): Unit = with(DeviceUtils.getLocalRemoteDevice().keyManager) {
        // Exceptions thrown by performAction reach onError through this handler, so onSuccess runs
        // only when the action returns without throwing.
        val handler = CoroutineExceptionHandler { _, throwable -> onError(throwable) }
        scope.launch(handler) {
            val key =
                KeyTools.createKey(AirLinkKey.keyALinkStartMatching)
            // The key manager is read once from the local remote device when startMatch is called,
            // not when the coroutine runs.
            KeyManagerCoroutineWrapper.performAction(this@with, key)
            onSuccess()
        }
    }
}
