package com.ixteto.netty.bean

/**
 * 机巢请求飞机接机消息，接机命令， NestLeapFrogCommand
 */
class NestLeapFrogCommandBean {
    // 请求id
    var requestId: String? = null
    /**
     * Numeric id, separate from the text requestId and responseId, and null until assigned.
     */
    var uuid: Long? = null
    // 响应id
    var responseId: String? = null
    // 状态
    var status: Int? = 0
    // 失败原因
    var failReason: String? = null
    // 飞机是否准备好降落接机
    var isLandReady: Boolean? = null
    // 接机目标
    var target: Int? = null
    var uavSN: String? = null // 无人机SN
}
