package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

/**
 * The defaults pair param 0 with wait_time 0, which reads as failure.
 */
data class NestZRodReadyStatusBean (
    var param :Int = 0,// 0：默认状态     1 配置收起      2  配置位置
    var wait_time :Int = 0,//	等待时间 	预计等待时间，若为0表示配置位置失败；
                           // 若为1表示配置位置成功，若为大于1则表示预计还需要等待的时间，最大不超过30
)
