package com.ixteto.drone.sdk.v2.bean

/**
 * RTK系统状态信息
 */
data class RtkSystemStatusBean(var code: Int = 0, var msg: String = "")
