/*
 * Holds per-axis gimbal rotation speeds for pitch, roll and yaw, each defaulting to zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean

data class GimbalRotateSpeed(
     // 俯仰轴速度
    var pitch: Int = 0,
     // 横滚轴速度
    var roll: Int = 0,
     // 偏航轴速度
    var yaw: Int = 0
)
