/*
 * Sends the gimbal angle-constraint query as an action on the device's key manager and returns
 * Unit; no reply value is read or delivered here.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.GimbalKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools

suspend fun getGimbalAngleConstraint(droneDevice: IIxtetoDroneDevice) {
    val key = KeyTools.createKey(GimbalKey.keyGimbalAngleConstraintQuery)
    // Anything the wrapper throws propagates to the calling coroutine.
    KeyManagerCoroutineWrapper.performAction(droneDevice.keyManager, key)
    return
}
