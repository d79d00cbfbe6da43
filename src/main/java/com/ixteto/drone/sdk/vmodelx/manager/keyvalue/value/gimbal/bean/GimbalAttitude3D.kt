package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.bean

/**
 * Gimbal attitude info
 */
data class GimbalAttitude3D(
    /**
     * Pitch angle
     */
    var pitch: Int = 0,
    /**
     * Roll angle
     */
    var roll: Int = 0,

    /**
     * Yaw angle
     */
    var yaw: Int = 0

)
