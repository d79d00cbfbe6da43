/*
 * Holds Wi-Fi heartbeat report values; all three integers default to zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.wifi.bean

data class DroneWifiHeartBeatReportBean(
    var wifiId: Int = 0,
    var status: Int = 0,
    var workMode: Int = 0
)
