package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.vmodelx.module.camera.bean.GimbalTypeEnum

/**
 * Fetches the camera ability of a drone and keeps its gimbal type.
 */
interface ICameraFetcher {
    fun startInit()
    fun reset()
    fun getGimbalType(): String
    fun getGimbalTypeEnum(): GimbalTypeEnum
    fun setGimbalType(gimbalType: String)
}
