/*
 * Writes a boolean subtitle setting through the coroutine key wrapper and calls the optional
 * callback once setValue returns.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey

suspend fun setCameraSubtitles(
    keyManager: IKeyManager,
    key: IxtetoKey<Boolean>,
    value: Boolean,
    onSuccess: (() -> Unit)?,
) {
    KeyManagerCoroutineWrapper.setValue(keyManager, key, value)
    // Not reached when setValue throws.
    onSuccess?.invoke()
}
