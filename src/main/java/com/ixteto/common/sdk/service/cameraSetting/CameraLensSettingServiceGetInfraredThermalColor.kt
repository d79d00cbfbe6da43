/*
 * Reads a ThermalColorEnum for the key through KeyManagerCoroutineWrapper and hands it to
 * onSuccess.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ThermalColorEnum

internal suspend fun getInfraredThermalColor(
    keyManager: IKeyManager,
    key: IxtetoKey<ThermalColorEnum>,
    onSuccess: ((ThermalColorEnum) -> Unit)?
) {
    // A value of another type fails this cast with ClassCastException, while a null color passes
    // the cast and fails at !! only when onSuccess is set.
    val color = KeyManagerCoroutineWrapper.getValue(keyManager, key) as ThermalColorEnum?
    onSuccess?.invoke(color!!)
}
