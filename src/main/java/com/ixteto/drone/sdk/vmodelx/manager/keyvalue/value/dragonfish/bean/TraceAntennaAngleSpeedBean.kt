/*
 * Holds three integer speeds, roll, pitch and yaw, each defaulting to zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

data class TraceAntennaAngleSpeedBean(
    var rollSpeed: Int = 0,
    var pitchSpeed: Int = 0,
    var yawSpeed: Int = 0,
)
