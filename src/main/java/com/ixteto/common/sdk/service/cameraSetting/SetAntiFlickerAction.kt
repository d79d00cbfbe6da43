/*
 * Writes an AntiflickerEnum value to the given key by suspending on the coroutine key-manager
 * wrapper, then runs the optional success callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.AntiflickerEnum

internal suspend fun setAntiFlickerValue(
    keyManager: IKeyManager,
    key: IxtetoKey<AntiflickerEnum>,
    value: AntiflickerEnum,
    onSuccess: (() -> Unit)?
) {
    KeyManagerCoroutineWrapper.setValue(keyManager, key, value)
    // Not called when setValue throws; the failure goes up to the coroutine, where an installed
    // exception handler can catch it.
    onSuccess?.invoke()
}
