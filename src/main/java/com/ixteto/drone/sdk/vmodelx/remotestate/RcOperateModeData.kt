package com.ixteto.drone.sdk.vmodelx.remotestate

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.enums.RcOperateModeEnum

/**
 * The RC's stick mode (遥控器操作模式) as last reported; Chinese hand until a report sets it.
 */
data class RcOperateModeData(
    var rcOperateMode: RcOperateModeEnum = RcOperateModeEnum.CHINESE_HAND,
)
