package com.ixteto.netty.bean

/**
 * 飞机接收4g消息名称及消息体
 *
 * @property msgName 消息名称
 * @property flightMode Int?
 *
 * @constructor
 */
data class DroneWorkStatus4gBean(
    var msgName: String? = null,
    var flightMode: Int? = null
)
