/*
 * Writes a WatermarkBean to the given key through KeyManagerCoroutineWrapper, passing 0 as an
 * extra argument, then runs the optional success callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.WatermarkBean

/**
 * Internal coroutine-based implementation for setting watermark.
 */
internal suspend fun setWatermark(
    keyManager: IKeyManager,
    key: IxtetoKey<WatermarkBean>,
    bean: WatermarkBean,
    onSuccess: (() -> Unit)?
) {
    KeyManagerCoroutineWrapper.setValue(keyManager, key, bean, 0)
    // Skipped when setValue throws; the exception then propagates to the calling coroutine.
    onSuccess?.invoke()
}
