package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rchidden.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rchidden.enums.Role

/**
 * 中继对频隐藏数据
 */
data class RCHiddenBean(
    var primaryRemoteSN: String? = "",//主控设备SN
    var relayRemoteSN: String? = "",//中继设备SN
    var connectedAircraftSN: List<String> = listOf(),//连接的航空器SN
    var selfRole: Int = Role.UNKNOWN.value,//自身设备角色
    var primaryRemoteCPKey: String? = "",//主控设备CPKey
    var remoteBatteryLevel: Int = 0,//遥控器电量
)
