package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.WhiteBalanceEnum

/**
 * @Description : 白平衡对应数据模型
 */
data class WhiteBalanceBean(
    var mode: WhiteBalanceEnum = WhiteBalanceEnum.UNKNOWN, // 当前白平衡模式
    var colorTemperature: Int = 0  // 色温
)
