package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean

/**
 * Heartbeat of the virtual stick link; fields are copied to the message by name.
 */
data class DroneRemoteControlHeartBeatBean(
    var timestamp: Long = 0,
    var seq: Int = 0
)
