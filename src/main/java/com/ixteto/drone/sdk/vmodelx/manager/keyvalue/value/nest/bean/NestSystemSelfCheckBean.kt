package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

//unsigned int    nest_result;      //一个bit位对应一项功能配置，这一项配置，为1表示配置成功，为0表示配置失败
//        unsigned int    fan_result;
//        unsigned int    self_check;//nest 自检配置结果， 为1表示配置成功，为0表示配置失败
data class NestSystemSelfCheckBean (
    var nest_result :Int=0 ,
    var fan_result :Int=0,
    var self_check :Int=0
)
