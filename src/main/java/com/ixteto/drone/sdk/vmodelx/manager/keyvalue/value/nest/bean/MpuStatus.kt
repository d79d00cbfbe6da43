package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

/**
 * MPU584相关
 */
data class MpuStatus(
        var err_code : Int = 0 ,  //错误码 XX
        var alarm_flag: Int = 0 //告警状态 00成功可以显示飞机的风速， 01：MPU ID错误 不可以显示风速。
)
