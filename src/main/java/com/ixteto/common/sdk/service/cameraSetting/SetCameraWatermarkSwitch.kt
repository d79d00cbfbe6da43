/*
 * Writes a boolean watermark switch value with the coroutine key wrapper, then runs the optional
 * success callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey

suspend fun setCameraWatermarkSwitch(
    keyManager: IKeyManager,
    key: IxtetoKey<Boolean>,
    value: Boolean,
    onSuccess: (() -> Unit)?,
) {
    KeyManagerCoroutineWrapper.setValue(keyManager, key, value)
    // Runs only after setValue returns normally; a thrown exception skips it.
    onSuccess?.invoke()
}
