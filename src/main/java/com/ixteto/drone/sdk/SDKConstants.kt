/*
 * Supplies fixed stream channel numbers on the local host and implements ISDKConstants by mapping
 * each camera view to one of them. The non-Leaf ids depend on SDKConfig.isSingle(), which is read
 * once when the object is initialized: single mode uses the 161xx numbers, otherwise 160xx.
 */
package com.ixteto.drone.sdk

object SDKConstants :ISDKConstants{
    const val IP = "127.0.0.1"
    const val STREAM_CHANNEL_10000 = 10000
    /**
     * Holds 16030, which LeafWideAngleChannelId and LeafZoomChancelId both return.
     */
    const val STREAM_CHANNEL_16130 = 16030
    const val STREAM_CHANNEL_16131 = 16031
    const val STREAM_CHANNEL_16132 = 16032
    const val STREAM_CHANNEL_16135 = 16035

    /**
     * The FPV ids don't depend on single mode.
     */
    private const val STREAM_CHANNEL_FPV = 16014
    private const val STREAM_CHANNEL_FPV_LEAF = 16034



    /**
     * Example: with isSingle true this is 16110, otherwise 16010; ZoomChancelId and
     * WideAngleChannelId both return it.
     */
    val STREAM_CHANNEL_16110 = if (SDKConfig.isSingle()) 16110 else 16010

    val STREAM_CHANNEL_16111 = if (SDKConfig.isSingle()) 16111 else 16011

    val STREAM_CHANNEL_16112 = if (SDKConfig.isSingle()) 16112 else  16012

    val STREAM_CHANNEL_16115 = if (SDKConfig.isSingle()) 16115 else 16015

    val STATISTICS_INFO_CHANNEL = if (SDKConfig.isSingle()) 16113 else 16013

    override val ZoomChancelId : Int
        get() = STREAM_CHANNEL_16110

    override val WideAngleChannelId : Int
        get() = STREAM_CHANNEL_16110

    override val TelZoomChancelId : Int
        get() = STREAM_CHANNEL_16111

    override val InfraredChannelId : Int
        get() = STREAM_CHANNEL_16115

    override val NightVisionChannelId : Int
        get() = STREAM_CHANNEL_16112

    override val FPVChannelId: Int
        get() = STREAM_CHANNEL_FPV

    override val LeafFPVChannelId: Int
        get() = STREAM_CHANNEL_FPV_LEAF
    override val LeafInfraredChannelId: Int
        get() = STREAM_CHANNEL_16135
    override val LeafNightVisionChannelId: Int
        get() = STREAM_CHANNEL_16132
    override val LeafTelZoomChancelId: Int
        get() = STREAM_CHANNEL_16131
    override val LeafWideAngleChannelId: Int
        get() = STREAM_CHANNEL_16130
    override val LeafZoomChancelId: Int
        get() = STREAM_CHANNEL_16130
}
