/*
 * Writes the chosen obstacle-avoidance action to its vision key and then notifies the caller.
 */
package com.ixteto.common.sdk.business

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.VisionKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.enums.ObstacleAvoidActionEnum

suspend fun IKeyManager.setAvoidanceBehavior(action:ObstacleAvoidActionEnum, onSuccess: () -> Unit) {
    val key = KeyTools.createKey(VisionKey.keyObstacleAvoidActionSet)
    // onSuccess runs only after this suspending write returns normally; a thrown failure skips the
    // callback and propagates to the calling coroutine.
    KeyManagerCoroutineWrapper.setValue(this, key, action)
    onSuccess()
}
