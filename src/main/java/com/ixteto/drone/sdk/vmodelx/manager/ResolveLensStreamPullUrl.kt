/*
 * Builds a per-lens channel ID and asks the manager for that channel's pull URL on the given
 * server.
 */
package com.ixteto.drone.sdk.vmodelx.manager

/**
 * 按镜头拼接通道ID并获取拉流地址
 */
private suspend fun LTEEnhanceManager.resolveLensStreamPullUrl(
        deviceSN: String,
        cameraDeviceId: Int,
        typeName: String,
        server: String
): String {
    val lowerTypeName = typeName.lowercase()
    // For example, SN "A1", camera 2 and type "WIDE" give "A1/2-0-0/wide-0".
    val channelId = "$deviceSN/$cameraDeviceId-0-0/$lowerTypeName-0"
    return getStreamPullUrl(server, deviceSN, channelId)
}
