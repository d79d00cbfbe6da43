package com.ixteto.common.http.response

import com.google.gson.annotations.SerializedName

/**
 * Zone Information
 */
data class Zone(
    @SerializedName("country_code") val countryCode: String,
    @SerializedName("end_timestamp") val endTimestamp: Long,
    @SerializedName("start_timestamp") val startTimestamp: Long,
    @SerializedName("zone_type") val zoneType: Int
)
