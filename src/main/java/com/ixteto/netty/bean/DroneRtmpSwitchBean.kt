package com.ixteto.netty.bean

/**
 * 飞机推流/切换流请求
 * @property requestId String?
 * @property videoSource Int?
 * @property status Int?
 * @property rtmpUrl String?
 * @property rtcUrl String?
 * @property extData String?
 * @property uavRtmpUrl String?
 * @constructor
 */
data class DroneRtmpSwitchBean(
    var requestId: String? = null,
    var videoSource: Int? = null,
    var status: Int? = null,
    var rtmpUrl: String? = null,
    var rtcUrl: String? = null,
    var extData: String? = null,
    var uavRtmpUrl: String? = null
)
