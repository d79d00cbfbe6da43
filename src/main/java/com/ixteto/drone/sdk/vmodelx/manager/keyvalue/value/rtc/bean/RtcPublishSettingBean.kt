/*
 * Immutable data class of RTC publish settings. Every field except enable is nullable, and
 * RtcPublishSettingConverter.pack maps those nulls to empty strings or zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtc.bean

data class RtcPublishSettingBean(
    /**
     * 是否使能
     */
    val enable: Boolean,
    /**
     * 推流链接
     */
    val serverUrl: String?,
    /**
     * 推流页面ID
     */
    val roomId: String?,
    /**
     * 推流页面名称
     */
    val roomName: String?,
    /**
     * 推流页面密码
     */
    val roomPwd: String?,
    /**
     * 推流ID
     */
    val pubId: String?,
    /**
     * 最大比特率
     */
    val maxBitrate: Int?,
    /**
     * 媒体源ID
     */
    val sourceId: Int?
)
