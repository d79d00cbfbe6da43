/*
 * Reads the infrared contrast integer once through the suspending wrapper and hands it to an
 * optional callback. Exceptions from the read propagate unchanged.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey

/**
 * One-shot infrared contrast loader.
 */
internal suspend fun loadInfraredContrast(
    keyManager: IKeyManager,
    key: IxtetoKey<Int>,
    onSuccess: ((Int) -> Unit)?,
) {
    val value = KeyManagerCoroutineWrapper.getValue(keyManager, key)
    // When onSuccess is null, this whole call, including the null check, is skipped.
    onSuccess?.invoke(value!!)
}
