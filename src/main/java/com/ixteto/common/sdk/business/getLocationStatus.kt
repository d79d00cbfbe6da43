/*
 * Reads the VisionKey.keyAutonomyMifWorkStatus value through the coroutine key-manager wrapper and
 * reports it to a callback.
 */
package com.ixteto.common.sdk.business

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.VisionKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools

suspend fun IKeyManager.getLocationStatus(onSuccess: (Boolean) -> Unit) {
    val key = KeyTools.createKey(VisionKey.keyAutonomyMifWorkStatus)
    // Suspends until the read finishes; if it throws, onSuccess is never called and the exception
    // reaches the calling coroutine.
    val result = KeyManagerCoroutineWrapper.getValue(this, key)
    onSuccess(result)
}
