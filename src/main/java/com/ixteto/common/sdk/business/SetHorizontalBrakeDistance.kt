/*
 * Writes a brake distance to the vision horizontal brake key through the key manager, suspending
 * until the write returns, then runs onSuccess.
 */
package com.ixteto.common.sdk.business

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.VisionKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools

suspend fun setHorizontalBrakeDistance(keyManager: IKeyManager, distance: Float, onSuccess: () -> Unit ) {
    val key = KeyTools.createKey(VisionKey.keyHorizontalBrakeDistance)
    KeyManagerCoroutineWrapper.setValue(
        keyManager,
        key,
        distance
    )
    // Reached only when setValue returns normally; an exception from it skips this callback and
    // propagates to the calling coroutine.
    onSuccess()
}
