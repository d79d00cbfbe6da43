package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

//系统配置
data class NestSystemConfigBean(
    var nestType: Int = 0, //0: 同时设置两个笼位,1: 调节笼位1,2: 调节笼位2
    var airOpenLimit: Int = 0,//开机压力
    var unixTime: Int = 0,//Unix 秒时间戳
    var autoDischarge: Int = 0, //自动放电开关 0：关闭1：开启
    var autoCharge: Int = 0, //自动充电开关 0：关闭 1：开启
    var airCloseLimit: Int = 0 //关机压力
)
