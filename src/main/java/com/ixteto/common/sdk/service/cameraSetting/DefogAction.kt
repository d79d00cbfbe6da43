/*
 * Writes a DefogBean to the given key by suspending on the coroutine key-manager wrapper, then
 * runs the optional success callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.DefogBean

internal suspend fun setDefogValue(
    keyManager: IKeyManager,
    key: IxtetoKey<DefogBean>,
    bean: DefogBean,
    onSuccess: (() -> Unit)?
) {
    KeyManagerCoroutineWrapper.setValue(keyManager, key, bean)
    // Reached only when setValue returns normally; if it throws, the exception propagates to the
    // caller and onSuccess is skipped.
    onSuccess?.invoke()
}
