package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean

/**
 * One virtual stick frame; fields are copied to the message by name.
 */
data class DroneRemoteControlBean(
    var seq: Int = 0,
    var roll: Int = 0,
    var pitch: Int = 0,
    var throttle: Int = 0,
    var yaw: Int = 0
)
