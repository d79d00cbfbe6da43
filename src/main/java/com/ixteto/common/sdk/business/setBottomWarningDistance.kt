/*
 * Writes the bottom warning distance to its vision key, then mirrors the value into
 * VersionRepository for anything observing it.
 */
package com.ixteto.common.sdk.business

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.common.sdk.responsity.VersionRepository
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.VisionKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools

suspend fun IKeyManager.setBottomWarningDistance(distance:Float,onSuccess: () -> Unit) {
    val key = KeyTools.createKey(VisionKey.keyBottomWarningDistance)
    KeyManagerCoroutineWrapper.setValue(this, key, distance)
    onSuccess()
    // Runs only after setValue and onSuccess both return normally; toInt truncates toward zero, so
    // 2.9f is stored as 2.
    VersionRepository.bottomRadarDistance.value = distance.toInt()
}
