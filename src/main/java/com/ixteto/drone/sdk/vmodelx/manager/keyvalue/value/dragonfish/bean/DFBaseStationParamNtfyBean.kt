/*
 * Mutable holder for base-station connection settings from a notification: port, domain, client
 * ID, user name, password and reserved fields.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

data class DFBaseStationParamNtfyBean(
    var port: Int = 0,
    var intReserve: Int = 0,
    var domain: String = "",
    var clientId: String = "",
    var userName: String = "",
    var password: String = "",
    var strReserve: String = "",
)
