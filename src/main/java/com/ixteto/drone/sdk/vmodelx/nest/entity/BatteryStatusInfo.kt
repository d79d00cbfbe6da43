package com.ixteto.drone.sdk.vmodelx.nest.entity

//无人机机仓电池信息说明
data class BatteryStatusInfo(
    //通讯失败
    var communicationFail: Boolean? = false,
    //电池位置状态
    var batPosState: Boolean? = false,
    //电池电源状态
    var batPowerState: Boolean? = false,
    //充电器是否在充电
    var batChargingSta: BatteryEnum? = null
)
