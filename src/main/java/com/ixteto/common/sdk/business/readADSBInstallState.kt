/*
 * Reads the ADSB install flag from the drone through the key manager and hands it to a callback.
 */
package com.ixteto.common.sdk.business

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightPropertyKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools

/** 读取ADSB模块是否安装 **/
internal suspend fun IKeyManager.readADSBInstallState(onSuccess: (Boolean) -> Unit) {
    val key = KeyTools.createKey(FlightPropertyKey.keyADSBInstallState)
    // Suspends until the value arrives; if the read throws, onSuccess is skipped.
    val data = KeyManagerCoroutineWrapper.getValue(this, key)
    onSuccess(data)
}
