/*
 * Mutable holder for a base station's domain, port, client ID, username, password and reserved
 * values, with each field defaulting to zero or an empty string.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

data class DFBaseStationDomainBean(
    var port: Int = 0,
    var resv: Int = 0,
    var domain: String = "",
    var clientId: String = "",
    var username: String = "",
    var password: String = "",
    var strResv: String = ""
)
