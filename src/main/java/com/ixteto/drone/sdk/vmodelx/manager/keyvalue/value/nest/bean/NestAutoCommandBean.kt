package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

/**
 * Nest . 设置自动动作
 * set_nest_auto_command
 *
 * @param nestType int,NEST ID -> ALL 0  NEST1 1  NEST2 2  NEST3 3  NEST4 4
 * @param nestAction int,自动动作类型 0无 1开舱盖 2关舱盖 3开机 4关机
 *
 */
data class NestAutoCommandBean(
    var nestType : Int = 0,
    var nestAction: Int = 0
)
