/*
 * Writes the top brake distance to its vision key, waiting for the suspended setValue call to
 * return before running onSuccess.
 */
package com.ixteto.common.sdk.business

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.VisionKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools

suspend fun setTopBrakeDistance(keyManager: IKeyManager, distance: Float, onSuccess: () -> Unit ) {
    val key = KeyTools.createKey(VisionKey.keyTopBrakeDistance)
    KeyManagerCoroutineWrapper.setValue(
        keyManager,
        key,
        distance
    )
    // Not run when setValue throws; the failure then propagates to whatever coroutine called this
    // function.
    onSuccess()
}
