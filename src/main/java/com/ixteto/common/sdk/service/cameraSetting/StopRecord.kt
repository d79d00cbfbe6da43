/*
 * Performs a no-argument action key through KeyManagerCoroutineWrapper and, if it returns
 * normally, runs the optional success callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey

/**
 * Internal coroutine-based implementation for stopping video recording.
 */
internal suspend fun stopRecord(
    keyManager: IKeyManager,
    key: IxtetoKey.ActionKey<Void?, Void?>,
    onSuccess: (() -> Unit)?
) {
    KeyManagerCoroutineWrapper.performAction(keyManager, key)
    // An exception from performAction skips this call and propagates out.
    onSuccess?.invoke()
}
