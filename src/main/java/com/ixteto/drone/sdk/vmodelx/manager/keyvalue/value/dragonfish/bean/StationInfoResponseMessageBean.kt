/*
 * Mutable data holder for a status with key and sn strings, both empty by default.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

data class StationInfoResponseMessageBean constructor(
    var status: Int = 0,
    var key: String = "",
    var sn: String = ""
)
