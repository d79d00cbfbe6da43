package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean

/**
 * Whether the drone reports itself unlocked (motors armed).
 */
data class DroneUnlockNtfyBean(
    var isUnlock: Boolean = false
)
