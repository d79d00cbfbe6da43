/*
 * Declares the callbacks for gimbal and camera events: vision tracking targets, angle speed and
 * angle data, web gimbal direction, and camera control given as a plain string. It is registered
 * through setGimbalListener.
 */
package com.ixteto.netty.interfaces

import com.ixteto.netty.bean.TrackingTarget
import com.ixteto.netty.bean.WebGimbalDirection
import com.ixteto.netty.bean.dsp.GimbalAngleData
import com.ixteto.netty.bean.dsp.GimbalAngleSpeedValue

interface GimbalListener {
    fun onVisionTargetDynamic(trackingTarget: TrackingTarget)
    fun onGimbalAngleSpeed(value: GimbalAngleSpeedValue)
    fun onGimbalAngleData(value: GimbalAngleData)
    fun onWebGimbalDirection(webGimbalDirection: WebGimbalDirection)
    fun onCameraControl(message: String)
}
