package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

/**
 * Name and password of the router Wi-Fi that the device should join.
 */
data class SetRouteWifiBean(
    var ssid: String = "",
    var password: String = ""
)
