/*
 * Writes a ThermalEnhanceBean to the given key by suspending on the coroutine wrapper, then
 * signals completion through the optional callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ThermalEnhanceBean

suspend fun setInfraredImageEnhance(
    keyManager: IKeyManager,
    key: IxtetoKey<ThermalEnhanceBean>,
    bean: ThermalEnhanceBean,
    onSuccess: (() -> Unit)?
) {
    KeyManagerCoroutineWrapper.setValue(keyManager, key, bean)
    // This runs only if setValue returns normally, so an exception skips the callback and
    // propagates to the caller.
    onSuccess?.invoke()
}
