/*
 * When invoked, writes one boolean to the given GPS watermark key through the coroutine
 * key-manager wrapper, then calls the optional success callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey

/**
 * GPS 水印设置协程
 */
internal class GpsWatermarkCoroutine(
    private val keyManager: IKeyManager,
    private val key: IxtetoKey<Boolean>,
    private val value: Boolean,
    private val onSuccess: (() -> Unit)?
) {
    suspend operator fun invoke() {
        KeyManagerCoroutineWrapper.setValue(keyManager, key, value)
        // This is reached only after setValue returns normally. It is skipped when the callback is
        // null.
        onSuccess?.invoke()
    }
}
