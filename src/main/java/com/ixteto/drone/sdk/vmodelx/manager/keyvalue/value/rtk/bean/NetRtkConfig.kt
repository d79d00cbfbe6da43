package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.enums.RTKSignalEnum

/**
 * RTK网络服务信息
 */
data class NetRtkConfig(
    var signalType: RTKSignalEnum = RTKSignalEnum.UNKNOWN, //信号类型
    var isQianxun: Boolean = false,
    var mHost: String = "",
    var mPort: Int = 8003,
    var mountPoint: String?,
    var isLogin: Boolean = false
)
