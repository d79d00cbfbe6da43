/*
 * Holds smoothing factors for pitch and yaw only, both defaulting to zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean

data class GimbalSmoothFactor(var pitch: Int = 0, var yaw: Int = 0)
