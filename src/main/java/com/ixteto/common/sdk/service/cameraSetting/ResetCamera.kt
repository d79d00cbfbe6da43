/*
 * Triggers a camera reset action through the coroutine key wrapper, then notifies the caller.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey

suspend fun resetCamera(
    keyManager: IKeyManager,
    key: IxtetoKey.ActionKey<Void, Void>,
    onSuccess: (() -> Unit)?,
) {
    KeyManagerCoroutineWrapper.performAction(keyManager, key)
    // Runs only if performAction returns without throwing; a null callback is skipped.
    onSuccess?.invoke()
}
