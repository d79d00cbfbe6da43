/*
 * Holds three flags, one per gimbal axis, telling whether that axis reached its angle limit.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean

data class GimbalReachLimitMsg (
    // 俯仰轴是否达到角度极限
    var isPitchReachLimit: Boolean,
    // 横滚轴是否达到角度极限
    var isRollReachLimit: Boolean,
    // 偏航轴是否达到角度极限
    var isYawReachLimit: Boolean
        )
