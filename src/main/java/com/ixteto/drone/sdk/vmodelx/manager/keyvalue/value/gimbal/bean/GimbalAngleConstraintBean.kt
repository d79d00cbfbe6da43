package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.bean

/**
 * Gimbal angle constraint setting
 */
data class GimbalAngleConstraintBean(
    /**
     * Minimum angle of roll axis
     */
    var rollMin: Int,

    /**
     * Maximum angle of roll axis
     */
    var rollMax: Int,

    /**
     * Minimum angle of pitch axis
     */
    var pitchMin: Int,

    /**
     * Maximum angle of pitch axis
     */
    var pitchMax: Int,

    /**
     * Minimum angle of yaw axis
     */
    var yawMin: Int,

    /**
     * Maximum angle of yaw axis
     */
    var yawMax: Int
)
