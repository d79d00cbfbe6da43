package com.ixteto.drone.sdk.vmodelx.device

import com.ixteto.drone.sdk.vmodelx.interfaces.IBaseDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.enums.ModemModeEnum
import com.ixteto.drone.sdk.vmodelx.utils.SDKErrorUtil

/**
 * Drone life-cycle events from DeviceManager, posted on the main thread. Every callback has an
 * empty default, so a listener overrides only what it needs.
 */
interface IIxtetoDroneListener {
    fun onDroneCreate(drone: IIxtetoDroneDevice) {}

    fun onDroneDestroy(drone: IIxtetoDroneDevice) {}

    fun onDroneChangedListener(connected: Boolean, device: IBaseDevice) {}

    fun onDroneChangedListener(connected: Boolean, drone: IIxtetoDroneDevice) {}

    fun onMainServiceValid(valid: Boolean, device: IBaseDevice) {}

    fun onMainServiceValid(valid: Boolean, drone: IIxtetoDroneDevice) {}

    fun onCameraAbilityFetchListener(ability: Boolean) {}

    fun onCameraAbilityFetchListener(localFetched: Boolean, remoteFetched: Boolean, drone: IIxtetoDroneDevice) {}

    fun onModemModeChange(mode: ModemModeEnum) {}

    fun onSDKErrorListener(sdkErrorUtil: SDKErrorUtil) {}
}
