/*
 * Writes the horizontal warning distance to its vision key, then notifies the caller and copies
 * the value into shared repository state.
 */
package com.ixteto.common.sdk.business

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.common.sdk.responsity.VersionRepository
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.VisionKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools

suspend fun setHorizontalWarningDistance(keyManager: IKeyManager, distance: Float, onSuccess: () -> Unit ) {
    val key = KeyTools.createKey(VisionKey.keyHorizontalWarningDistance)
    KeyManagerCoroutineWrapper.setValue(
        keyManager,
        key,
        distance
    )
    onSuccess()
    // Runs only after both the write and onSuccess finish without throwing; toInt truncates toward
    // zero, so 4.7f is stored as 4.
    VersionRepository.horizontalRadarDistance.setValue(distance.toInt())
}
