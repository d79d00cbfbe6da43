package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.vmodelx.manager.data.ControlMode

/**
 * The mesh control mode or the set of controlled drones changed.
 */
interface IControlDroneListener {
    fun onControlChange(mode: ControlMode, droneList: List<IIxtetoDroneDevice>) {}
}
