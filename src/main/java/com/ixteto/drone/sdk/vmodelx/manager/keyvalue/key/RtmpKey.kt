package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType

/**
 * RTMP PORT and IP Key config
 */
object RtmpKey {

    /**
     * Every RTMP key below takes its component from this value, so changing it moves all five keys
     * together. It must stay declared above them: object properties initialise in source order,
     * and a key built earlier would read it as null. It is private, so outside code cannot read it
     * from here.
     */
    private val component = ComponentType.CloudApi

    /**
     * Rtmp module enable state
     * 0x00： disable
     * 0x01；enable
     * 0xff：unknown
     * value: Int
     */
    val KeyRtmpModuleEnable = IxtetoKeyInfo<Int>(
        component.value, "RTMP_MODULE_ENABLE", SingleValueConverter.getIntConverter())
        .canSet(true)
        .canGet(true)
        .canRetry(true)


    /**
     * Rtmp Server Address
     * value: String
     */
    val KeyRtmpServerAddress = IxtetoKeyInfo<String>(
        component.value, "RTMP_SERVER_ADDRESS", SingleValueConverter.getStringConverter())
        .canSet(true)
        .canGet(true)
        .canRetry(true)

    /**
     * Rtmp Push Type
     * 0x00:auto
     * 0x01:resolution 720p
     * 0x02:resolution 1080p
     * 0x03:resolution 4k
     * value: Int
     */
    @Deprecated(message = "if cloud api rtmp, not support")
    val KeyRtmpPushType = IxtetoKeyInfo<Int>(
        component.value, "RTMP_PUSH_TYPE", SingleValueConverter.getIntConverter())
        .canSet(true)
        .canGet(true)

    /**
     * Rtmp Max Video Rate
     * unit: M bps
     * value: Int
     */
    @Deprecated(message = "if cloud api rtmp, not support")
    val KeyRtmpMaxVideoRate = IxtetoKeyInfo<Int>(
        component.value, "RTMP_MAX_VIDEO_RATE", SingleValueConverter.getIntConverter())
        .canSet(true)
        .canGet(true)

    /**
     * Rtmp video source
     * value:
     * 0x01: H265 SD
     * 0x02: H264 SD
     * 0x04: FAST H264 SD
     * 0x07: FAST H264 & VPU H264 & VPU H265
     * 0x09: VPU H265
     * 0x0A: VPU H264
     * 0x0B: H265 & VPU H264 & VPU H265
     * 0x0C: FAST H264 & FAST H265
     * 0x0D: H265 & FAST H265
     * 0x0E: FAST H264 & FAST H265
     * 0x0F: H265 & FAST H264 & FAST H265
     */
    val KeyRtmpVideoSource = IxtetoKeyInfo<Int>(
        component.value, "RTMP_VIDEO_SOURCE", SingleValueConverter.getIntConverter())
        .canSet(true)
        .canGet(true)
}
