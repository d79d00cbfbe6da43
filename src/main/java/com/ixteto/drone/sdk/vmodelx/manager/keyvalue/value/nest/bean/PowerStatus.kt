package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

/**
 * Defaults read as no error code but battery not present (status 0), unlike err_code -1, which
 * marks a missing battery.
 */
data class PowerStatus(
    var err_code: Int = 0,// 电池错误信息 -1 无电池 0x8001:过流关机 0x4001:过压关机 0x2001:过温关机 0x1001:低温关机 0x0801:20S 关机
    var status: Int = 0 // 电池在位 0:不在位 1:在位
)
