/*
 * Reads the horizontal brake distance from the vision key and passes the Float to onSuccess
 * unchanged, with no conversion or range check.
 */
package com.ixteto.common.sdk.business

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.VisionKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools

/**水平制动距离 */
internal suspend fun getHorizontalBrakeDistance(onSuccess: (value: Float) -> Unit, keyManager: IKeyManager) {
    val key = KeyTools.createKey(VisionKey.keyHorizontalBrakeDistance)
    // The value is declared as a non-null Float, so it reaches onSuccess without a null check.
    val value: Float = KeyManagerCoroutineWrapper.getValue(keyManager, key)
    onSuccess.invoke(value)
}
