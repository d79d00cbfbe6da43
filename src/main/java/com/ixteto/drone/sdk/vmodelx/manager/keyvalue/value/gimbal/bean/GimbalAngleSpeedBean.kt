package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.bean

/**
 * Gimbal rotation speed
 */
data class GimbalAngleSpeedBean(
    /**
     * The gimbal pitch rotation speed
     */
    var pitchSpeed: Float = 0F,

    /**
     * The gimbal roll rotation speed
     */
    var rollSpeed: Float = 0F,

    /**
     * The gimbal yaw rotation speed
     */
    var yawSpeed: Float = 0F
)
