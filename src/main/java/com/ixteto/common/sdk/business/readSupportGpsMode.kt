/*
 * Queries the GPS modes that the flight controller supports and delivers them to a callback as a
 * list of DroneGpsEnum.
 */
package com.ixteto.common.sdk.business

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightPropertyKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneGpsEnum

/** 查询飞行控制支持的gps模式 **/
internal suspend fun IKeyManager.readSupportGpsMode(onSuccess: (List<DroneGpsEnum>) -> Unit) {
    val key = KeyTools.createKey(FlightPropertyKey.keyQueryFcsSupportGPSMode)
    val data = KeyManagerCoroutineWrapper.getValue(this, key)
    // The list is passed on unchanged, with no filtering or ordering here.
    onSuccess(data)
}
