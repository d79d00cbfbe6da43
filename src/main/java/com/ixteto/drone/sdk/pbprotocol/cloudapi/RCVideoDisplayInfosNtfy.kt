package com.ixteto.drone.sdk.pbprotocol.cloudapi

/**
 *
 * @Description: 云台控制器显示画面信息列表
 *
 */
data class RCVideoDisplayInfosNtfy(
    // 可显示画面信息列表
    var displayInfos: List<RCVideoDisplayInfo> = emptyList()
)
