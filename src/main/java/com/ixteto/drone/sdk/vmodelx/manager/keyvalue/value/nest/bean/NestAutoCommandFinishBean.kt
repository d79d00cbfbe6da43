package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

/**
 *  Nest自动动作情况 ( 进度效果 )
 *
 * @param autoCommandType int, Nest自动动作类型（0无 1开舱盖 2关舱盖 3开机 4关机）
 * @param errorCode      int, Nest自动动作情况（0无故障,1警告，2错误）
 */
data class NestAutoCommandFinishBean(
    var autoCommandType : Int = 0,
    var errorCode: Int = 0
)
