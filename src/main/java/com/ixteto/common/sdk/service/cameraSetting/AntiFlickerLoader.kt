/*
 * Reads the anti-flicker value once by suspending on the key manager wrapper and hands it to an
 * optional callback. Exceptions from the read are not caught here and reach the calling coroutine.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.AntiflickerEnum

/**
 * One-shot anti-flicker loader.
 */
internal suspend fun loadAntiFlicker(
    keyManager: IKeyManager,
    key: IxtetoKey<AntiflickerEnum>,
    onSuccess: ((AntiflickerEnum) -> Unit)?,
) {
    val value = KeyManagerCoroutineWrapper.getValue(keyManager, key)
    // When onSuccess is null, the safe call skips its argument, so value!! is never evaluated. A
    // null value throws NullPointerException only when a callback is given.
    onSuccess?.invoke(value!!)
}
