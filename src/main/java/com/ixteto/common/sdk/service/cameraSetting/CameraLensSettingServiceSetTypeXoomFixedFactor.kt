/*
 * Writes a fixed zoom value to the given key through the coroutine wrapper, then calls the
 * optional success callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey

/**
 * 定点变焦实现
 */
internal suspend fun setTypeXoomFixedFactorValue(
    manager: IKeyManager,
    key: IxtetoKey<Int>,
    zoomValue: Int,
    onSuccess: (() -> Unit)?
) {
    // If this write throws, onSuccess never runs and the exception reaches the caller's coroutine.
    KeyManagerCoroutineWrapper.setValue(manager, key, zoomValue)
    onSuccess?.invoke()
}
