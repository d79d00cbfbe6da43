/*
 * Writes the top warning distance to the drone's key and then passes it to the repository's shared
 * LiveData.
 */
package com.ixteto.common.sdk.business

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.common.sdk.responsity.VersionRepository
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.VisionKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools

suspend fun setTopWarningDistanceAction(
    keyManager: IKeyManager,
    distance: Float,
    onSuccess: () -> Unit
) {
    val key = KeyTools.createKey(VisionKey.keyTopWarningDistance)
    KeyManagerCoroutineWrapper.setValue(keyManager, key, distance)
    // Runs only if setValue returns without throwing, so a failed write skips both the callback
    // and the LiveData update.
    onSuccess.invoke()
    // LiveData value assignment must happen on the main thread.
    VersionRepository.topRadarDistance.value = distance.toInt()
}
