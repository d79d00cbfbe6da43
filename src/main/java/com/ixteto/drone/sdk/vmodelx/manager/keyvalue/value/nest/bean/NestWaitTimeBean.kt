/*
 * Carries one mutable wait-time value, defaulting to 0, which its comment reads as failure.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

data class NestWaitTimeBean (
    var waitTime :Int = 0//	等待时间 	预计等待时间，若为0表示配置位置失败；若为1表示配置位置成功，若为大于1则表示预计还需要等待的时间，最大不超过30
)
