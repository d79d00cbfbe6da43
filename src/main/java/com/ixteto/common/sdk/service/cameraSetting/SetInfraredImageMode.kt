/*
 * Suspends while the given ThermalImageModeEnum value is written to its key through the coroutine
 * wrapper, then runs the optional success callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ThermalImageModeEnum

suspend fun setInfraredImageMode(
    keyManager: IKeyManager,
    key: IxtetoKey<ThermalImageModeEnum>,
    mode: ThermalImageModeEnum,
    onSuccess: (() -> Unit)?
) {
    KeyManagerCoroutineWrapper.setValue(keyManager, key, mode)
    // This runs only after the write returns without throwing, and with a null callback,
    // completion passes silently.
    onSuccess?.invoke()
}
