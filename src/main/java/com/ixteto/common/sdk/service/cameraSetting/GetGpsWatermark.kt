/*
 * Reads the caller-supplied Boolean key through the coroutine wrapper, then passes the value to
 * the optional callback once the suspend call returns.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey

suspend fun getGpsWatermark(keyManager: IKeyManager, key: IxtetoKey<Boolean>,
                                     onSuccess: ((Boolean) -> Unit)?) {
    val result =
        KeyManagerCoroutineWrapper.getValue(keyManager, key)
    // A null result throws before the callback runs.
    onSuccess?.invoke(result!!)
}
