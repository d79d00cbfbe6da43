package com.ixteto.drone.sdk.vmodelx.interfaces

/**
 * The ability sets of one drone; so far its camera abilities.
 */
interface IAbilitySetManager {
    val cameraAbilitySetManager: ICameraAbilitySetManager
}
