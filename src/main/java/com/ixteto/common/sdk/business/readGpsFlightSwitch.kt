/*
 * Reads the GPS mode switch from the flight properties and publishes it to the shared _gnssSwitch
 * holder rather than returning it.
 */
package com.ixteto.common.sdk.business

import com.ixteto.common.constant.SharedParams
import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightPropertyKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools

/**
 * gps开关
 **/
internal suspend fun IKeyManager.readGpsFlightSwitch() {
    val key = KeyTools.createKey(FlightPropertyKey.keyFcsEnGpsMode)
    val data = KeyManagerCoroutineWrapper.getValue(this, key)
    // Observers of _gnssSwitch receive the result, not the caller.
    SharedParams._gnssSwitch.postValue(data)
}
