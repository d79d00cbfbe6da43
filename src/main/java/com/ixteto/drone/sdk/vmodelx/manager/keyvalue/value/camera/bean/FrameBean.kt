/*
 * Pairs an integer resolution-and-frame-rate value with an HDR on/off flag, defaulting to 0 and
 * false.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

data class FrameBean(
    //分辨率和帧率
    var rate: Int = 0,

    //是否开启hdr
    var isHdrEnable: Boolean = false
)
