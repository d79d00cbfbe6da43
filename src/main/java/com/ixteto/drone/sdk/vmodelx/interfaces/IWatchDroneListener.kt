package com.ixteto.drone.sdk.vmodelx.interfaces

/**
 * The set of watched drones changed.
 */
interface IWatchDroneListener {
    fun onWatchChange(droneList: List<IIxtetoDroneDevice>) {}
}
