/*
 * Reads an integer radiance value for a camera key through the key manager's suspending getter and
 * gives it to an optional callback; nothing here catches a failed read, so it propagates to the
 * caller.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import kotlin.jvm.internal.Ref

internal suspend fun getInfraredThermalRadianceValue(
    keyManager: IKeyManager,
    key: Ref.ObjectRef<IxtetoKey<Int>>,
    onSuccess: ((radiance: Int) -> Unit)?
) {
    KeyManagerCoroutineWrapper.getValue(keyManager, key.element).let {
        onSuccess?.invoke(it)
    }
}
