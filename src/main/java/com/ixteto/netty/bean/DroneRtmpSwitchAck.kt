package com.ixteto.netty.bean

/**
 * 飞机推流/切换响应
 * @property responseId String?
 * @property status Int?
 * @property failReason String?
 * @property extData String?
 * @constructor
 */
internal data class DroneRtmpSwitchAck(
    var responseId: String? = null,
    var status: Int? = 0,
    var failReason: String? = null,
    var extData: String? = null,
)
