package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

/**
 * 充电模式
 */
data class SystemMode(
    var auto_mode: Int = 0, //自动充电：0：手动 1：自动
    var chg_mode: Int = 0 //充电模式:0：手动 1：自动
)
