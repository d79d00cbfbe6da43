/*
 * Writes a Double exposure value to the given key through the coroutine key-manager wrapper, then
 * invokes the optional success callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey

internal suspend fun setExposureValue(
    keyManager: IKeyManager,
    key: IxtetoKey<Double>,
    value: Double,
    onSuccess: (() -> Unit)?
) {
    KeyManagerCoroutineWrapper.setValue(keyManager, key, value)
    // Skipped when setValue throws, because the exception leaves the function first.
    onSuccess?.invoke()
}
