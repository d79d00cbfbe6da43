package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

/**
 * 电机相关
 */
data class MotorStatus(
        //错误码
        var err_code : Int = 0
)
