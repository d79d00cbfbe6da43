package com.ixteto.netty.bean.gimbal

/** Gimbal angles in degrees, sent to the command centre as a message body. */
class GimbalAngle {
    var pitch: Double = 0.0
    var roll: Double = 0.0
    var yaw: Double = 0.0
}
