/*
 * Reads the no-fly enable state from the mission manager, logs it under the view model's TAG, and
 * passes it to a callback.
 */
package com.ixteto.common.sdk.business

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.MissionManagerKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.log.IxtetoLog

internal suspend fun IKeyManager.readOpenNfz(vm: DroneControlVM, onSuccess: (Boolean) -> Unit) {
    val key = KeyTools.createKey(MissionManagerKey.keyNoFlyEnableMsg)
    val result = KeyManagerCoroutineWrapper.getValue(this, key)
    IxtetoLog.i(vm. TAG, "get OpenNfz -> " + result)
    // A null result makes !! throw NullPointerException, so onSuccess never receives null.
    onSuccess(result!!)
}
