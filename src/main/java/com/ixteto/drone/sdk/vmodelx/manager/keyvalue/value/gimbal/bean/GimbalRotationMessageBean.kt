package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.enums.GimbalRotationMode

/**
 * Gimbal rotation parameters
 */
data class GimbalRotationMessageBean(
    /**
     * Gimbal control mode
     */
    var rotationMode: GimbalRotationMode = GimbalRotationMode.GIMBAL_ROTATION_MODE_RELATIVE_ANGLE,

    /**
     * Gimbal rotation info
     */
    var rotationValue: GimbalAttitude3D? = GimbalAttitude3D(),

    /**
     * Time value of the rotation command
     */
    var time: Long = 1L
)
