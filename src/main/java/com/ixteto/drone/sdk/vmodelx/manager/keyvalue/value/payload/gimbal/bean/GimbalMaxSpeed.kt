/*
 * Pitch and yaw max speed values, copied from reports as they arrive; both default to zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean

data class GimbalMaxSpeed(
    var pitch: Int = 0,
    var yaw: Int = 0
)
