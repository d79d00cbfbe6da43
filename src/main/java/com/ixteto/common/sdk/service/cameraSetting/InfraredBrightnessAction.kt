/*
 * Writes an Int infrared brightness value to the given key through the coroutine key-manager
 * wrapper, then invokes the optional success callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey

internal suspend fun setInfraredBrightnessValue(
    keyManager: IKeyManager,
    key: IxtetoKey<Int>,
    value: Int,
    onSuccess: (() -> Unit)?
) {
    KeyManagerCoroutineWrapper.setValue(keyManager, key, value)
    // Runs only after setValue completes normally; a thrown exception bypasses it.
    onSuccess?.invoke()
}
