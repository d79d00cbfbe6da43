package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.enums.RC60GPSInfoMessageTypeEnum

/**
 * DESC：位置信息bean
 */
data class RCGpsInfoMsgBean(
    /**
     * GPS消息类型
     */
    val msgType: RC60GPSInfoMessageTypeEnum,
    /**
     * 纬度
     */
    val latitude: Double,
    /**
     * 经度
     */
    val longitude: Double,
    /**
     * 海拔
     */
    val altitude: Double,

    val utcSec: Long
)
