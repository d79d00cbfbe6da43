/*
 * Writes a Boolean to the given key through KeyManagerCoroutineWrapper, then runs the optional
 * success callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey

/**
 * Internal coroutine-based implementation for setting arm light state.
 */
internal suspend fun setTurnOffArmLight(
    keyManager: IKeyManager,
    key: IxtetoKey<Boolean>,
    value: Boolean,
    onSuccess: (() -> Unit)?
) {
    KeyManagerCoroutineWrapper.setValue(keyManager, key, value)
    // Reached only if setValue returns normally; a thrown exception skips the callback and leaves
    // this function.
    onSuccess?.invoke()
}
