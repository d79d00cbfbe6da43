/*
 * Reads the obstacle-avoid action setting from the vision key through the key manager and passes
 * the resulting enum to onSuccess.
 */
package com.ixteto.common.sdk.business

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.VisionKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.enums.ObstacleAvoidActionEnum

/** 获取规避行为 */
internal suspend fun getAvoidanceBehavior(keyManager: IKeyManager, onSuccess: (value: ObstacleAvoidActionEnum) -> Unit) {
    val key = KeyTools.createKey(VisionKey.keyObstacleAvoidActionSet)
    val value: ObstacleAvoidActionEnum? = KeyManagerCoroutineWrapper.getValue(keyManager, key)
    // If the read yields null, !! throws NullPointerException, so onSuccess is called only with a
    // non-null value.
    onSuccess.invoke(value!!)
}
