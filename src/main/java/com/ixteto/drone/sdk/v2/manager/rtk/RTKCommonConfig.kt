/*
 * Connection settings with empty or zero defaults and a mountPoint of AUTO.
 */
package com.ixteto.drone.sdk.v2.manager.rtk

data class RTKCommonConfig (
    var host: String = "",
    var port: Int = 0,
    var userName: String = "",
    var passWord: String = "",
    var mountPoint: String = "AUTO",
)
