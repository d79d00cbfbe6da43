/*
 * When invoked, writes the enable flag to the given mission record key through the coroutine
 * key-manager wrapper, then calls the optional success callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey

/**
 * 任务录制使能开关协程
 */
internal class MissionRecordEnableCoroutine(
    private val keyManager: IKeyManager,
    private val key: IxtetoKey<Boolean>,
    private val enable: Boolean,
    private val onSuccess: (() -> Unit)?
) {
    suspend operator fun invoke() {
        KeyManagerCoroutineWrapper.setValue(keyManager, key, enable)
        // This is reached only after setValue returns normally. It is skipped when the callback is
        // null.
        onSuccess?.invoke()
    }
}
