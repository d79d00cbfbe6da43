/*
 * Mutable record of the launch flag, nest out and in flags, nest and UAV IDs and heading; only
 * isUavConnected is non-nullable.
 */
package com.ixteto.netty.bean

data class PushVideoInfo(
    var uav: Boolean? = false,//是否从本地仓启动任务
    var nestOut: Boolean? = false,//机场是否有人出仓任务
    var nestIn: Boolean? = false,//机场是否有人入仓任务
    var nestId: Long? = null,//机场ID，用于设备主动拉流地址拼接
    var uavId: Long?  =null,//无人机ID，用于设备主动拉流地址拼接
    var isUavConnected: Boolean = false,//是否连接上无人机
    var uavDirect: Int? = null,//对应机场文档中头的机头方向，用于设备主动拉流地址拼接
)
