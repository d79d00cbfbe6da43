package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.catapult

/**
 * <p>
 *      通知抛投器状态变化的消息对象
 *  </p>
 */
data class ThrowerMessageBean(
    val type: String,   //指令类型
    val multiChannelNum: Int,  //通道数量
    val channelValidState: MutableList<Boolean>, //对应的通道是否锁定
    val currentChannelState: MutableList<Boolean>, //各通道当前状态
    var timestamp: Long = 0  //时间戳
)
