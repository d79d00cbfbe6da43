/*
 * Reads the stop-propeller parameter (keyFcsTmpDisarmAir) from the mission manager and passes the
 * FcsTmpDisarmAirEnum result to a callback.
 */
package com.ixteto.common.sdk.business

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.MissionManagerKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.FcsTmpDisarmAirEnum

/** 读取是否停桨参数 **/
internal suspend fun IKeyManager.readStopPropeller(onSuccess: (FcsTmpDisarmAirEnum) -> Unit) {
    val key = KeyTools.createKey(MissionManagerKey.keyFcsTmpDisarmAir)
    val result = KeyManagerCoroutineWrapper.getValue(this, key)
    // A failed read throws before this line, so the callback runs only on success.
    onSuccess(result)
}
