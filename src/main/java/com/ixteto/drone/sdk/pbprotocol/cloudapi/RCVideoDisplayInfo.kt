/*
 * Holds a camera id and a scale factor, both zero by default.
 */
package com.ixteto.drone.sdk.pbprotocol.cloudapi

data class RCVideoDisplayInfo(
    var cameraId:Int = 0,
    val scale:Float = 0f
)
