/*
 * Suspends while the coroutine wrapper reads the caller-supplied Boolean key, then hands the value
 * to the optional callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey

suspend fun getCameraWatermarkSwitch(keyManager: IKeyManager, key: IxtetoKey<Boolean>,
                                     onSuccess: ((Boolean) -> Unit)?) {
    val result =
        KeyManagerCoroutineWrapper.getValue(keyManager, key)
    // A null result throws here before any callback runs. A null onSuccess makes the read happen
    // with the value discarded.
    onSuccess?.invoke(result!!)
}
