/*
 * Lists the service types exchanged with the cloud API, each tied to an integer code that find
 * maps back to an entry.
 */
package com.ixteto.drone.sdk.pbprotocol.cloudapi

/**
 * @Description 所有服务类型
 */
enum class CloudApiServiceType(var value: Int) {
    /**
     * Code 0 is also what find returns for unrecognised codes.
     */
    CLOUD_API_SERVICE_UNKNOWN(0),        // 未设置
    CLOUD_API_SERVICE_ACCESS(1),         // 接入服务
    CLOUD_API_SERVICE_MQTT(2),           // MQTT服务
    CLOUD_API_SERVICE_LIVE_VIDEO(3),     // 直播服务
    CLOUD_API_SERVICE_MEDIA_CENTER(4),   // 媒体中心服务
    CLOUD_API_SERVICE_WEBSOCKET(5),      // webSocket服务
    ENHANCED_WEBRTC_SERVICE(6),  // webRTC 服务
    ENHANCED_RTC_PUSH_URL(7),    // 控制器rtc设备推流状态
    ENHANCED_RTC_CHANGE_LENS(8), // 控制器上下推流切换镜头
    ENHANCED_RTC_STOP_PUSH(9),   // 停止rtc设备推流
    ENHANCED_TRANSMISSION_TYPE(10),   // 获取当前是企业版还是个人版编码方式
    ;

    companion object {
        fun find(value: Int): CloudApiServiceType {
            // The lookup scans the entries in order, so an unlisted code such as 11 yields
            // CLOUD_API_SERVICE_UNKNOWN.
            return values().firstOrNull { it.value == value } ?: CLOUD_API_SERVICE_UNKNOWN
        }
    }
}
