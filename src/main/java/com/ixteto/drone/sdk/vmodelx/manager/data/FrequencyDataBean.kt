package com.ixteto.drone.sdk.vmodelx.manager.data

import com.google.gson.annotations.SerializedName

/**
 * data of FrequencyResult: the version of the compliance configuration and the band lists of each
 * country.
 */
data class FrequencyDataBean(
    @SerializedName(value = "data_version")
    val dataVersion: String,
    @SerializedName(value = "zone_list")
    val zoneList: List<ZoneInfo>
)
