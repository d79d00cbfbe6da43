/*
 * Writes a zoom factor to the given key through the coroutine wrapper and then invokes the
 * optional success callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey

/**
 * 变焦设置实现
 */
internal suspend fun setZoomFactorValue(
    manager: IKeyManager,
    key: IxtetoKey<Int>,
    zoomValue: Int,
    onSuccess: (() -> Unit)?
) {
    // The callback runs only after this suspending write completes without throwing.
    KeyManagerCoroutineWrapper.setValue(manager, key, zoomValue)
    onSuccess?.invoke()
}
