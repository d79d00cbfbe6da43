package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean

/**
 * Describe: 58遥控器的连接状态通知
 *
 */
data class RC58ConnectStatusNtfyBean(
    /**
     * 状态
     */
    var connectStatus: Int = 0,
    /**
     * 信号强度
     */
    var signalValue: Int = 0
)
