/*
 * Thin IAbilitySetManager over a drone: cameraAbilitySetManager has no backing field and reads
 * through to the device on every access.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.vmodelx.interfaces.IAbilitySetManager
import com.ixteto.drone.sdk.vmodelx.interfaces.ICameraAbilitySetManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice

/**
 * Hands out the ability managers the drone already keeps.
 */
class AbilitySetManager(private val device: IIxtetoDroneDevice) : IAbilitySetManager {
    override val cameraAbilitySetManager: ICameraAbilitySetManager
        get() = device.cameraAbilitySetManger
}
