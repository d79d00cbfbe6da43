/*
 * Carries a gimbal attitude as pitch, roll and yaw, each defaulting to zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

data class GimbalAttitudeBean (
    var pitch: Float = 0f,
    var roll: Float = 0f,
    var yaw: Float = 0f
)
