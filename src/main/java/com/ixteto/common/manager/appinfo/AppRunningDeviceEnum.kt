/*
 * Lists the kinds of device the app can run on; isSmallScreen is true only for the two 6.x pad
 * entries.
 */
package com.ixteto.common.manager.appinfo

enum class AppRunningDeviceEnum {
    IxtetoRemotePad6_0,
    IxtetoRemotePad6_4,
    IxtetoRemotePad7_9,
    IxtetoRemotePad10_9,
    Phone;

    fun isSmallScreen(): Boolean {
        return this == IxtetoRemotePad6_0 || this == IxtetoRemotePad6_4
    }

    fun isLargeScreen(): Boolean {
        return false
    }
}
