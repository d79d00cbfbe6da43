package com.ixteto.drone.sdk.vmodelx.module.flyzone.bean

import com.google.gson.annotations.SerializedName

/**
 * data of DroneFlyZoneResponse: the server message and the aircraft's flyable zones.
 */
data class FlyZoneData(
    @SerializedName("msg")
    val msg: String?,
    @SerializedName("zone_list")
    val zoneList: List<Zone>?
)
