/*
 * Reads the horizontal warning distance, reports it to onSuccess, and then stores it as an Int in
 * VersionRepository.horizontalRadarDistance.
 */
package com.ixteto.common.sdk.business

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.common.sdk.responsity.VersionRepository
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.VisionKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools

/** 获取水平警告距离 */
internal suspend fun getHorizontalWarningDistance(keyManager: IKeyManager, onSuccess: (value: Float) -> Unit) {
    val key = KeyTools.createKey(VisionKey.keyHorizontalWarningDistance)
    val value: Float? = KeyManagerCoroutineWrapper.getValue(keyManager, key)
    // A null read throws here, so neither the callback nor the repository update runs.
    onSuccess.invoke(value!!)
    // toInt() truncates toward zero, so 4.7f becomes 4; if the callback throws first, this update
    // is skipped.
    VersionRepository.horizontalRadarDistance.value = value.toInt()
}
