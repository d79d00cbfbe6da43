package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.enums.RCButtonTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.enums.RcButtonStateEnum

/**
 * Describe: 用于传递多个hardwareButton信息
 *
 */
data class HardwareButtonInfoBean(
    var buttonType: RCButtonTypeEnum = RCButtonTypeEnum.UNKNOWN,
    var clickType: RcButtonStateEnum = RcButtonStateEnum.UNKNOWN,
    var thumbWheelValue: Int = 0
) {

}
