/*
 * Turns landing protection on or off by writing the open flag to the mission manager key, then
 * calls onSuccess once the suspended write returns.
 */
package com.ixteto.common.sdk.business

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.MissionManagerKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools

suspend fun setLandProtect(keyManager: IKeyManager, open: Boolean, onSuccess: () -> Unit ) {
    val key = KeyTools.createKey(MissionManagerKey.keyEnableLandingProtection)
    KeyManagerCoroutineWrapper.setValue(
        keyManager,
        key,
        open
    )
    // Skipped if setValue throws; the exception then reaches the launching coroutine instead of
    // this callback.
    onSuccess()
}
