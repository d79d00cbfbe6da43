package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean

/**
 * UTC time (ms) the drone reports when it syncs its clock.
 */
data class DroneUTCTimeSyncBean(
    var utcTime: Long = 0
)
