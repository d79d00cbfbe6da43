package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

/**
 * 风扇相关
 */
data class FanStatus(
        //错误码
        var err_code : Int = 0,

        //PWM值
        var fan1234_rpm_percent : Int = 0,

        var fan56_rpm_percent: Int = 0,

        var fan78_rpm_percent : Int = 0,

        //转速值 风扇1、2、3、4的转速、风扇5、6的转速
        var rpm : List<Int> ?= null
)
