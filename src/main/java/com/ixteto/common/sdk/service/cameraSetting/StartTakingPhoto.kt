/*
 * Performs a no-argument action key through KeyManagerCoroutineWrapper, then runs the optional
 * success callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey

/**
 * Internal coroutine-based implementation for starting photo capture.
 */
internal suspend fun startTakingPhoto(
    keyManager: IKeyManager,
    key: IxtetoKey.ActionKey<Void?, Void?>,
    onSuccess: (() -> Unit)?
) {
    KeyManagerCoroutineWrapper.performAction(keyManager, key)
    // Runs only after performAction returns without throwing; a null onSuccess does nothing.
    onSuccess?.invoke()
}
