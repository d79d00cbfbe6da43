/*
 * String keys naming the gimbal-pitch and cancel-landing views of the main layout.
 */
package com.ixteto.common.constant

/**
 * 文件描述：全局变量
 */
object MainLayoutViewsId {
    //云台安全距离中心标识
    const val GIMBAL_PITCH_ID = "fl_gimbal"
    const val CANCEL_LANDING_ID = "cancel_land"
}
