/*
 * Holds an error code and an alarm flag, both zero by default.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

data class WaterStatus(
    //错误码
    var err_code:Int = 0,
    //报警标识
    var alarm_flag:Int = 0
)
