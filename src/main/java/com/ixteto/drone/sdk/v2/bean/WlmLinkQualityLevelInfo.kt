package com.ixteto.drone.sdk.v2.bean

import com.ixteto.drone.sdk.v2.enums.WlmLinkQualityLevel

//图传质量
data class WlmLinkQualityLevelInfo(
        var privateLinkQualityLevel: WlmLinkQualityLevel,//自建网络
        var lteLinkQualityLevel: WlmLinkQualityLevel//LTE网络
)
