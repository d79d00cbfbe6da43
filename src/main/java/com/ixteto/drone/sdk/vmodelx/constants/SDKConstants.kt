package com.ixteto.drone.sdk.vmodelx.constants

/**
 * X-SDK 常用所有变量请在这里申明
 */
@Deprecated(message = "use #com.ixteto.drone.sdk.SDKConstants")
object SDKConstants {
    /**
     * UDP IP
     */
    const val IP = SDKUtils.IP

    /**
     * Read from the newer SDKConstants at initialization. These are plain vals, not const, so they
     * cannot appear in annotations.
     */
    val STREAM_CHANNEL_16110: Int = com.ixteto.drone.sdk.SDKConstants.STREAM_CHANNEL_16110

    val STREAM_CHANNEL_16115: Int = com.ixteto.drone.sdk.SDKConstants.STREAM_CHANNEL_16115

    val STREAM_CHANNEL_16111: Int = com.ixteto.drone.sdk.SDKConstants.STREAM_CHANNEL_16111

    val STREAM_CHANNEL_16112: Int = com.ixteto.drone.sdk.SDKConstants.STREAM_CHANNEL_16112

    /**
     * Traversing whether the value belongs to the remote control mode
     */
    fun isRemoteControlMode(type: Int): Boolean {
        // Each check delegates to SDKUtils, so both objects always give the same answer.
        return SDKUtils.isRemoteControlMode(type)
    }

    /**
     * Determine if the value belongs to RC hidden mode
     */
    fun isRCHiddenMode(type: Int): Boolean {
        return SDKUtils.isRCHiddenMode(type)
    }

    /**
     * Determine if the value belongs to the RC AT service mode
     */
    fun isRcAtService(type: Int): Boolean {
        return SDKUtils.isRcAtService(type)
    }

    /**
     * upgrade mode
     */
    fun isUpgrade(type: Int): Boolean {
        return SDKUtils.isUpgrade(type)
    }
}
