package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean

/**
 * Fly region sent to the drone: its region code and the codes of the regions next to it.
 */
data class DroneSetFlyRegionCommandBean(
    var regionCode: String,
    var nearRegionCodeList: List<String>
)
