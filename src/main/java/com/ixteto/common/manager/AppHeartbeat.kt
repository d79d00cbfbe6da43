/*
 * Immutable record of nest and drone status fields. The three activation and registration flags
 * default to true when omitted, while isServerConnect must always be given.
 */
package com.ixteto.common.manager

data class AppHeartbeat(
    val apiType: Int,
    val nestSystemTime: String,
    val nestSn: String,
    val droneSn: String?,
    val nestActivateTime: String,
    val workTotal: Int,
    val cpuTemp: String,
    // 机巢激活状态, true是已激活, false是未激活
    val isNestIsActivate: Boolean = true,
    // 飞机激活状态, true是已激活, false是未激活
    val isDroneIsActivate: Boolean = true,
    // UOM注册标记, true是已注册, false是未注册
    val isUOMRegister: Boolean = true,
    val isServerConnect: Boolean
)
