/*
 * Suspends on a coroutine-wrapper read of the given Boolean key and delivers the result to the
 * optional callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey

suspend fun getInfraredNightFusion(keyManager: IKeyManager, key: IxtetoKey<Boolean>,
                                     onSuccess: ((Boolean) -> Unit)?) {
    val result =
        KeyManagerCoroutineWrapper.getValue(keyManager, key)
    // The `!!` turns a null read into an exception, so the callback never receives null.
    onSuccess?.invoke(result!!)
}
