/*
 * Suspends while the coroutine wrapper writes the integer value to the given key, and only then
 * calls the optional success callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey

suspend fun setInfraredContrast(
    keyManager: IKeyManager,
    key: IxtetoKey<Int>,
    value: Int,
    onSuccess: (() -> Unit)?
) {
    KeyManagerCoroutineWrapper.setValue(keyManager, key, value)
    onSuccess?.invoke()
}
