package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.cloudapi.enums

/* 服务类型 */
@Deprecated("Use com.ixteto.drone.sdk.pbprotocol.cloudapi.CloudApiServiceType instead")
enum class CloudApiServiceType (val value:Int){
    /* 未知 */
    CLOUD_API_SERVICE_UNKNOWN(0),
    /* 终端接入 */
    CLOUD_API_SERVICE_ACCESS(1),
    /* MQTT接入 */
    CLOUD_API_SERVICE_MQTT(2),
    /* 直播视频 */
    CLOUD_API_SERVICE_LIVE_VIDEO(3),
    /* 媒体服务 */
    CLOUD_API_SERVICE_MEDIA_CENTER(4)
}
