/*
 * Callback interface through which a storage check result is reported for one drone device.
 */
package com.ixteto.common.sdk

import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice

interface CheckStorageListener {
    fun dealCheckResult(device:IIxtetoDroneDevice,event: CheckStorageResult)
}
