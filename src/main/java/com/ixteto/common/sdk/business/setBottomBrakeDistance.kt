/*
 * Writes a bottom brake distance to its vision key and calls onSuccess once the write completes.
 */
package com.ixteto.common.sdk.business

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.VisionKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools

suspend fun IKeyManager.setBottomBrakeDistance(distance:Float,onSuccess: () -> Unit) {
    val key = KeyTools.createKey(VisionKey.keyBottomBrakeDistance)
    // The float is passed unchanged, and no range check is done here.
    KeyManagerCoroutineWrapper.setValue(this, key, distance)
    onSuccess()
}
