/*
 * Writes a thermal gain enum through the key manager's coroutine wrapper, then runs an optional
 * success callback once that write has returned.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ThermalGainEnum
import kotlin.jvm.internal.Ref

internal suspend fun setInfraredThermalGainSuspend(
    keyManager: IKeyManager,
    key: Ref.ObjectRef<IxtetoKey<ThermalGainEnum>>,
    value: ThermalGainEnum,
    onSuccess: (() -> Unit)?
) {
    // The key is read out of the shared reference at this moment, so the write uses whatever key
    // the caller last stored there.
    KeyManagerCoroutineWrapper.setValue(keyManager, key.element, value)
    // Runs only if setValue returns normally; a throw skips it and propagates to the calling
    // coroutine.
    onSuccess?.invoke()
}
