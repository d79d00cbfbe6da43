/*
 * Writes an integer radiance value through the key manager wrapper and, after the suspend call
 * returns, invokes the optional success callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import kotlin.jvm.internal.Ref

internal suspend fun setInfraredThermalRadianceSuspend(
    keyManager: IKeyManager,
    key: Ref.ObjectRef<IxtetoKey<Int>>,
    value: Int,
    onSuccess: (() -> Unit)?
) {
    // The key is taken from the reference now, so the caller reassigning it later does not change
    // this write.
    KeyManagerCoroutineWrapper.setValue(keyManager, key.element, value)
    // Skipped when setValue throws, so onSuccess signals a completed write only.
    onSuccess?.invoke()
}
