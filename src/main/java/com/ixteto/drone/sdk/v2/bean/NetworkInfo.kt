package com.ixteto.drone.sdk.v2.bean

import com.ixteto.drone.sdk.v2.enums.NetworkStatus
import com.ixteto.drone.sdk.v2.enums.WlmLinkQualityLevel

//网络信息
data class NetworkInfo(
    var networkType: NetworkType,
    var networkStatus: NetworkStatus,
    var networkSignalStrength: WlmLinkQualityLevel
)
