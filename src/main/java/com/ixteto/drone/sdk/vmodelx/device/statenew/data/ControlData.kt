/*
 * Holds a control mode together with the list of drone devices it applies to; both properties are
 * var and can be reassigned.
 */
package com.ixteto.drone.sdk.vmodelx.device.statenew.data

import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.data.ControlMode

/**
 *
 * @Description 遥控管理信息数据对象
 *
 **/

data class ControlData(
    var controlMode: ControlMode,
    var controlDrones: List<IIxtetoDroneDevice>
){

    /**
     * Lists each drone by its deviceNumber() rather than the full device object.
     */
    override fun toString(): String {
        return "mode=$controlMode, drones=${controlDrones.map { it.deviceNumber() }}"
    }
}
