package com.ixteto.drone.sdk.vmodelx.manager.uas.uom.api

import com.google.gson.annotations.SerializedName

/**
 * Body of RidCountryConfig: its version and the Remote ID zones with their countries.
 */
data class RidConfigData(
    @SerializedName("version")
    val version: String,
    @SerializedName("zone_list")
    val zoneList: List<RidZoneInfo>?
)
