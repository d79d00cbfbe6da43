/*
 * Reads a ThermalGainEnum for the key through KeyManagerCoroutineWrapper and passes it to
 * onSuccess.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ThermalGainEnum

internal suspend fun getInfraredThermalGain(
    keyManager: IKeyManager,
    key: IxtetoKey<ThermalGainEnum>,
    onSuccess: ((ThermalGainEnum) -> Unit)?
) {
    // The nullable cast lets a null gain through, and !! then throws NullPointerException, but
    // only when onSuccess is non-null, because a safe call skips evaluating its arguments.
    val gain = KeyManagerCoroutineWrapper.getValue(keyManager, key) as ThermalGainEnum?
    onSuccess?.invoke(gain!!)
}
