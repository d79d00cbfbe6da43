/*
 * Reads the current ThermalImageModeEnum for the key through KeyManagerCoroutineWrapper and
 * delivers it to onSuccess.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ThermalImageModeEnum

internal suspend fun getInfraredImageMode(
    keyManager: IKeyManager,
    key: IxtetoKey<ThermalImageModeEnum>,
    onSuccess: ((ThermalImageModeEnum) -> Unit)?
) {
    // The safe call skips evaluating mode!! when onSuccess is null; otherwise a null mode throws
    // NullPointerException.
    val mode = KeyManagerCoroutineWrapper.getValue(keyManager, key) as ThermalImageModeEnum?
    onSuccess?.invoke(mode!!)
}
